#!/usr/bin/env python3
"""Resolves the Android dependency graph once, the way Gradle would (highest version wins,
a multiplatform root is replaced by its -android or -jvm variant), and prints the flat list as
pom.xml <dependency> entries, each with its type and an exclusion of everything, since Maven
cannot walk the AndroidX graph by itself.

usage: tools/resolve_deps.py tools/deps.txt > /tmp/deps.xml
deps.txt: one group:artifact:version a line (# comments); a line 'pin g:a:v' forces a version.
"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET
from functools import lru_cache

REPO = 'https://repo.maven.apache.org/maven2'
CACHE = os.path.expanduser('~/.cache/resolve_deps')
NS = re.compile(r'\{.*?\}')


def fetch(path):
    f = os.path.join(CACHE, path)
    if os.path.exists(f):
        return open(f, 'rb').read() or None
    os.makedirs(os.path.dirname(f), exist_ok=True)
    try:
        data = urllib.request.urlopen(f'{REPO}/{path}', timeout=60).read()
    except Exception:
        data = b''
    open(f, 'wb').write(data)
    return data or None


def pom_path(g, a, v):
    return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"


def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ''))
        else:
            rank = 0 if re.match(r'(alpha|beta|rc|dev|m)\d*', p, re.I) else 1
            out.append((rank, 0, p))
    return out


def strip(tree):
    for el in tree.iter():
        el.tag = NS.sub('', el.tag)
    return tree


@lru_cache(None)
def pom(g, a, v):
    data = fetch(pom_path(g, a, v))
    if data is None:
        return None
    root = strip(ET.fromstring(data))
    props = {'project.version': v, 'version': v, 'project.groupId': g, 'pom.version': v}
    mgmt = {}
    parent = root.find('parent')
    if parent is not None:
        pg, pa, pv = (parent.findtext(x) for x in ('groupId', 'artifactId', 'version'))
        pp = pom(pg, pa, pv)
        if pp:
            props.update(pp['props'])
            mgmt.update(pp['mgmt'])
        props['project.parent.version'] = pv
        props.setdefault('project.version', v)
    props['project.version'] = v
    for p in root.find('properties') if root.find('properties') is not None else []:
        props[p.tag] = (p.text or '').strip()

    def sub(s):
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s

    dm = root.find('dependencyManagement/dependencies')
    for d in dm if dm is not None else []:
        dg, da, dv = (sub(d.findtext(x) or '') for x in ('groupId', 'artifactId', 'version'))
        if d.findtext('scope') == 'import':
            bp = pom(dg, da, clean(dv))
            if bp:
                for k, val in bp['mgmt'].items():
                    mgmt.setdefault(k, val)
        else:
            mgmt[(dg, da)] = clean(dv)
    deps = []
    for d in root.findall('dependencies/dependency'):
        scope = d.findtext('scope') or 'compile'
        if scope not in ('compile', 'runtime') or (d.findtext('optional') or '').strip() == 'true':
            continue
        dg, da = sub(d.findtext('groupId')), sub(d.findtext('artifactId'))
        dv = sub(d.findtext('version') or '') or mgmt.get((dg, da), '')
        deps.append((dg, da, clean(dv), d.findtext('type') or ''))
    return {'props': props, 'mgmt': mgmt, 'deps': deps,
            'packaging': (root.findtext('packaging') or 'jar').strip()}


def clean(v):
    v = v.strip()
    m = re.match(r'^[\[(]([^,\])]*)(,([^\])]*))?[\])]$', v)
    if m:
        return (m.group(1) or m.group(3) or '').strip()
    return v


@lru_cache(None)
def variant(g, a, v):
    """A multiplatform root holds only metadata: its Gradle module file points ("available-at")
    at the -android, else the -jvm variant, which is taken instead."""
    if a.endswith(('-android', '-jvm')):
        return a
    module = fetch(f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.module")
    if not module:
        return a
    targets = set(re.findall(r'"module"\s*:\s*"([^"]+)"', module.decode('utf-8', 'replace').split('"available-at"', 1)[-1])) \
        if b'"available-at"' in module else set()
    for suffix in ('-android', '-jvm'):
        if a + suffix in targets:
            KMP_ROOTS.add((g, a))
            return a + suffix
    return a


KMP_ROOTS = set()


def root_of(g, a, v):
    """The multiplatform root whose variant a is (the key under which versions meet), else a."""
    m = re.match(r'(.+)-(android|jvm)$', a)
    if m and (variant(g, m.group(1), v) == a or (g, m.group(1)) in KMP_ROOTS):
        return m.group(1)
    return a


def main():
    roots, pins = [], {}
    for line in open(sys.argv[1]):
        line = line.split('#')[0].strip()
        if not line:
            continue
        if line.startswith('pin '):
            g, a, v = line[4:].split(':')
            pins[(g, a)] = v
        else:
            roots.append(tuple(line.split(':')))
    chosen = {}
    queue = list(roots)
    while queue:
        g, a, v = queue.pop(0)
        if not v:
            continue
        if g.startswith('org.jetbrains.androidx') or a.endswith('-desktop'):
            continue  # desktop builds of AndroidX; the android ones stand in the graph
        base = root_of(g, a, v)
        v = pins.get((g, base), v)
        cur = chosen.get((g, base))
        if cur and vkey(cur[1]) >= vkey(v):
            continue
        a = variant(g, base, v)
        p = pom(g, a, v)
        if p is None:
            print(f'<!-- missing {g}:{a}:{v} -->', file=sys.stderr)
            continue
        chosen[(g, base)] = (a, v)
        for dg, da, dv, _ in p['deps']:
            queue.append((dg, da, dv))
    # one version of each artifact: a variant reached by its own name before its root was seen
    best = {}
    for key, (a, v) in list(chosen.items()):
        if (key[0], a) in best and vkey(chosen[best[(key[0], a)]][1]) >= vkey(v):
            del chosen[key]
            continue
        if (key[0], a) in best:
            del chosen[best[(key[0], a)]]
        best[(key[0], a)] = key
    # dependents before their dependencies: the resource merge lets the first that holds a name win
    order, seen = [], set()

    def visit(key):
        if key in seen or key not in chosen:
            return
        seen.add(key)
        a, v = chosen[key]
        for dg, da, _, _ in pom(key[0], a, v)['deps']:
            visit((dg, root_of(dg, da, dv) if dv else da))
        order.append(key)

    for key in sorted(chosen):
        visit(key)
    for g, base in reversed(order):
        a, v = chosen[(g, base)]
        p = pom(g, a, v)
        kind = 'aar' if p['packaging'] == 'aar' or fetch(f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.aar.sha1") else 'jar'
        if p['packaging'] == 'pom':
            continue
        t = '' if kind == 'jar' else '<type>aar</type>'
        print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}'
              f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')


if __name__ == '__main__':
    main()
