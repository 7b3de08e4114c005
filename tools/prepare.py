#!/usr/bin/env python3
"""Prepares one Maven build (run at generate-sources by exec-maven-plugin):

1. target/kept: the sources that the build compiles, src/main/java and stubs/ less the files on
   left-out.txt (hard links, made anew each run).
2. The AARs that maven-dependency-plugin copied to target/aars: their classes.jar and libs/*.jar
   unpacked into target/classes; their res copied and fixed for Debian's aapt (v1).
3. aapt: the app's res with the libraries' res merged, R.java for the app's R packages and for each
   library package whose classes use its R, the resource package that Robolectric loads; the R
   classes compiled by javac into target/classes (kotlinc then sees them as classes).
4. target/classes/com/android/tools/test_config.properties for Robolectric.
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src/main/res')
APP_ASSETS = os.path.join(ROOT, 'src/main/assets')
APP_PACKAGE = 'com.norledex.app'
ANDROID_NS = 'http://schemas.android.com/apk/res/android'


def log(msg):
    print('[prepare] ' + msg, flush=True)


# ---------------------------------------------------------------- 1. the kept sources
def kept_sources():
    left = set()
    path = os.path.join(ROOT, 'left-out.txt')
    if os.path.exists(path):
        left = {l.strip() for l in open(path) if l.strip() and not l.startswith('#')}
    # Work in progress of parallel work on one machine (never in CI): WIP_DIR holds one list per
    # part; a build with WIP_PART set compiles its own list and leaves out the others' ('*': all lists).
    wip_dir = os.environ.get('WIP_DIR')
    if wip_dir and os.path.isdir(wip_dir):
        own = os.environ.get('WIP_PART', '')
        for f in os.listdir(wip_dir):
            if not f.endswith('.txt'):
                continue
            names = {l.strip() for l in open(os.path.join(wip_dir, f)) if l.strip() and not l.startswith('#')}
            if (own == '*' and f[:-4] not in os.environ.get('WIP_UNION_SKIP', '').split(',')) or f[:-4] == own:
                left -= names
            else:
                left |= names
    out = os.path.join(T, 'kept')
    shutil.rmtree(out, ignore_errors=True)
    n = 0
    for base in ('src/main/java', 'stubs'):
        top = os.path.join(ROOT, base)
        for d, dirs, files in os.walk(top):
            if base == 'stubs' and d == top and 'server' in dirs:
                dirs.remove('server')  # the stand-in server runs beside the app, in the tests
            for f in files:
                if not f.endswith(('.java', '.kt')):
                    continue
                src = os.path.join(d, f)
                rel = os.path.relpath(src, ROOT)
                if rel in left:
                    continue
                dst = os.path.join(out, base.replace('/', '_'), os.path.relpath(src, top))
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                os.link(src, dst)
                n += 1
    log(f'{n} source files kept, {len(left)} left out')


# ---------------------------------------------------------------- 2. the AARs
def aar_order(scope=None):
    """The AARs in the pom's order (dependents before their dependencies); scope 'test' gives the
    tests' own AARs, None the app's."""
    pom = open(os.path.join(ROOT, 'pom.xml')).read()
    names = []
    for g, a, v, sc in re.findall(r'<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>([^<]+)</version><type>aar</type>(<scope>test</scope>)?', pom):
        if bool(sc) == (scope == 'test'):
            names.append(f'{g}.{a}-{v}')
    return names


def unpack_test_aars():
    out = os.path.join(T, 'test-classes')
    os.makedirs(out, exist_ok=True)
    for name in aar_order('test'):
        src = os.path.join(T, 'aars', name + '.aar')
        stamp = os.path.join(out, '.' + name)
        if os.path.exists(stamp) or not os.path.exists(src):
            continue
        with zipfile.ZipFile(src) as z:
            if 'classes.jar' in z.namelist():
                import io
                with zipfile.ZipFile(io.BytesIO(z.read('classes.jar'))) as jar:
                    for info in jar.infolist():
                        if info.filename.endswith('.class'):
                            jar.extract(info, out)
        open(stamp, 'w').close()


def unpack_aars():
    aars = os.path.join(T, 'aars')
    out = os.path.join(T, 'aar')
    classes = os.path.join(T, 'classes')
    os.makedirs(classes, exist_ok=True)
    libs = []
    for name in aar_order():
        src = os.path.join(aars, name + '.aar')
        if not os.path.exists(src):
            log('missing ' + src)
            continue
        d = os.path.join(out, name)
        stamp = os.path.join(d, '.done')
        if not os.path.exists(stamp):
            shutil.rmtree(d, ignore_errors=True)
            with zipfile.ZipFile(src) as z:
                z.extractall(d)
            jars = [os.path.join(d, 'classes.jar')] if os.path.exists(os.path.join(d, 'classes.jar')) else []
            if os.path.isdir(os.path.join(d, 'libs')):
                jars += [os.path.join(d, 'libs', j) for j in os.listdir(os.path.join(d, 'libs')) if j.endswith('.jar')]
            for j in jars:
                with zipfile.ZipFile(j) as z:
                    for info in z.infolist():
                        if info.filename.endswith('.class') and not info.filename.startswith('META-INF/'):
                            z.extract(info, classes)
                        elif info.filename.startswith('META-INF/') and info.filename.endswith('.kotlin_module'):
                            z.extract(info, classes)
            if os.path.isdir(os.path.join(d, 'res')):
                fix_res(os.path.join(d, 'res'), os.path.join(T, 'lib-res', name))
            open(stamp, 'w').close()
        libs.append((name, d))
    return libs


_framework_attrs = None


def framework_attrs():
    global _framework_attrs
    if _framework_attrs is None:
        cache = os.path.join(T, 'framework-attrs.txt')
        if not os.path.exists(cache):
            dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], stdout=subprocess.PIPE,
                                  text=True, errors='replace').stdout
            names = sorted(set(re.findall(r'spec resource 0x0101\w+ android:attr/(\w+)', dump)))
            os.makedirs(T, exist_ok=True)
            open(cache, 'w').write('\n'.join(names))
        _framework_attrs = set(open(cache).read().split())
    return _framework_attrs


QUAL_V = re.compile(r'-v(\d+)$')


def fix_res(src, dst):
    """Copies a library's res, mended so that aapt v1 reads it."""
    known = framework_attrs()
    shutil.rmtree(dst, ignore_errors=True)
    macros, fractions = {}, set()
    # macros first: material's <macro name="x">@attr/y</macro>
    for d, _, files in os.walk(src):
        for f in files:
            if f.endswith('.xml') and os.path.basename(d).startswith('values'):
                text = open(os.path.join(d, f), encoding='utf-8').read()
                for name, val in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[name] = val.strip()
                fractions.update(re.findall(r'<dimen name="([^"]+)">[\d.]+%</dimen>', text))
    ids = set()
    for folder in sorted(os.listdir(src)):
        m = QUAL_V.search(folder)
        if m and int(m.group(1)) > 29:
            continue
        for f in sorted(os.listdir(os.path.join(src, folder))):
            path = os.path.join(src, folder, f)
            out = os.path.join(dst, folder, f)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copyfile(path, out)
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), '@null'), text)
            text = re.sub(r'@dimen/(\w+)', lambda m: '@fraction/' + m.group(1) if m.group(1) in fractions else m.group(0), text)
            if folder.startswith('values'):
                text = fix_values(text, known)
            else:
                text = drop_unknown_android_attrs(text, known)
                ids.update(re.findall(r'"@\+?id/([\w.]+)"', text))
            open(out, 'w', encoding='utf-8').write(text)
    if ids:
        os.makedirs(os.path.join(dst, 'values'), exist_ok=True)
        with open(os.path.join(dst, 'values', 'zz_declared_ids.xml'), 'w') as w:
            w.write('<resources>\n' + ''.join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n')


def drop_unknown_android_attrs(text, known):
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else '', text)


def fix_values(text, known):
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>[^<]*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="fraction">\2</item>', text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+)</dimen>', r'<item name="\1" type="dimen" format="float">\2</item>', text)
    text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>',
                  lambda m: m.group(0) if m.group(1) in known else '', text, flags=re.S)
    text = re.sub(r'<item name="android:(\w+)"[^>]*/>',
                  lambda m: m.group(0) if m.group(1) in known else '', text)

    def styleable(m):
        body, seen, out = m.group(2), set(), []
        for a in re.finditer(r'<attr\b[^>]*?(/>|>.*?</attr>)', body, flags=re.S):
            el = a.group(0)
            name = re.search(r'name="([^"]+)"', el).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith('android:'):
                short = name[8:]
                if short in known:
                    el = re.sub(r'\s+format="[^"]*"', '', el)
                else:
                    # keeps the R.styleable.Foo_android_x field on a private attr
                    el = f'<attr name="android_{short}" format="reference|string|integer|color|dimension|boolean|float|enum|flags"/>'
                    if el in seen:
                        continue
            out.append(el)
        return m.group(1) + '\n'.join(out) + m.group(3)

    text = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)
    return text


# ---------------------------------------------------------------- 3. aapt and R
def r_packages_in_sources():
    pkgs = set()
    kept = os.path.join(T, 'kept')
    for d, _, files in os.walk(kept):
        for f in files:
            text = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
            pkgs.update(re.findall(r'^import ([\w.]+)\.R(?:\.\w+)?(?:\s+as\s+\w+)?;?\s*$', text, flags=re.M))
            pkgs.update(re.findall(r'\b((?:[a-z]\w*\.)+[a-z]\w*)\.R\.(?:id|string|layout|drawable|color|dimen|style|attr|raw|anim|font|bool|integer|array|menu|navigation|plurals|xml|styleable|animator|mipmap|interpolator|transition|fraction)\b', text))
            if re.search(r'(?<![\w.])R\.\w+\.\w+', text) and not re.search(r'^import [\w.]+\.R;?\s*$', text, flags=re.M):
                m = re.search(r'^package ([\w.]+)', text, flags=re.M)
                if m:
                    pkgs.add(m.group(1))
    return pkgs


def referenced_r_names():
    names = set()
    kept = os.path.join(T, 'kept')
    for d, _, files in os.walk(kept):
        for f in files:
            text = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
            names.update(re.findall(r'\bR\.(\w+)\.(\w+)', text))
            for alias in re.findall(r'^import [\w.]+\.R\s+as\s+(\w+)\s*$', text, flags=re.M):
                names.update(re.findall(r'\b' + alias + r'\.(\w+)\.(\w+)', text))
            for t, body in re.findall(r'^import [\w.]+\.R\.(\w+)\.(\w+);?$', text, flags=re.M):
                names.add((t, body))
    return names


def lib_package(d):
    m = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read())
    return m.group(1) if m else None


def lib_uses_r(d, pkg):
    jar = os.path.join(d, 'classes.jar')
    if not os.path.exists(jar):
        return False
    needle = pkg.replace('.', '/') + '/R$'
    with zipfile.ZipFile(jar) as z:
        for info in z.infolist():
            if info.filename.endswith('.class') and needle.encode() in z.read(info):
                return True
    return False


def run_aapt(libs):
    gen = os.path.join(T, 'r-src')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    lib_pkgs = {}
    cache = os.path.join(T, 'lib-r-packages.txt')
    if os.path.exists(cache):
        lib_pkgs = dict(l.split() for l in open(cache) if l.strip())
    else:
        for name, d in libs:
            pkg = lib_package(d)
            if pkg and lib_uses_r(d, pkg):
                lib_pkgs[name] = pkg
        open(cache, 'w').write(''.join(f'{k} {v}\n' for k, v in lib_pkgs.items()))
    app_pkgs = sorted(r_packages_in_sources() | {APP_PACKAGE})
    extra = sorted((set(app_pkgs) | set(lib_pkgs.values())) - {APP_PACKAGE})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-J', gen, '-F', os.path.join(T, 'resources.ap_'),
           '--extra-packages', ':'.join(extra)]
    app_res, navigation = stage_app_res()
    if app_res:
        cmd += ['-S', app_res]
    for name, _ in libs:
        r = os.path.join(T, 'lib-res', name)
        if os.path.isdir(r):
            cmd += ['-S', r]
    if os.path.isdir(APP_ASSETS):
        cmd += ['-A', APP_ASSETS]
    res = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if res.returncode != 0:
        print(res.stdout)
        sys.exit('aapt failed')
    # Library R classes keep only the names in the library's R.txt; the app's R packages keep
    # the app's own resources and every name the sources reference.
    allowed = {}
    for name, d in libs:
        if name in lib_pkgs:
            rtxt = os.path.join(d, 'R.txt')
            keep = set()
            if os.path.exists(rtxt):
                for line in open(rtxt):
                    parts = line.split()
                    if len(parts) >= 3:
                        keep.add((parts[1], parts[2]))
            allowed.setdefault(lib_pkgs[name], set()).update(keep)
    own = app_resource_names()
    refs = referenced_r_names() | own
    for pkg in app_pkgs:
        allowed.setdefault(pkg, set()).update(refs)
    for pkg, keep in allowed.items():
        path = os.path.join(gen, *pkg.split('.'), 'R.java')
        if os.path.exists(path):
            filter_r(path, keep)
    if navigation:
        add_navigation_class(gen, app_pkgs, navigation)
    return gen


def stage_app_res():
    """The app's res as aapt v1 reads it: every id that the layouts, menus and graphs name is
    declared up front (aapt v1 takes no forward references), and, as aapt v1 has no navigation
    type, the navigation graphs go in as xml resources (NavInflater reads any XML resource) and R
    gets a navigation class that names the same ids."""
    if not os.path.isdir(APP_RES):
        return None, []
    staged = os.path.join(T, 'app-res')
    shutil.rmtree(staged, ignore_errors=True)
    shutil.copytree(APP_RES, staged, ignore=shutil.ignore_patterns('navigation'), copy_function=os.link)
    names = []
    nav = os.path.join(APP_RES, 'navigation')
    if os.path.isdir(nav):
        os.makedirs(os.path.join(staged, 'xml'), exist_ok=True)
        for f in sorted(os.listdir(nav)):
            if f.endswith('.xml'):
                os.link(os.path.join(nav, f), os.path.join(staged, 'xml', f))
                names.append(f[:-4])
    declared, used = set(), set()
    for d, _, files in os.walk(staged):
        values = os.path.basename(d).startswith('values')
        for f in files:
            if not f.endswith('.xml'):
                continue
            path = os.path.join(d, f)
            text = open(path, encoding='utf-8', errors='replace').read()
            if '@navigation/' in text:
                text = text.replace('@navigation/', '@xml/')
                os.remove(path)  # a hard link to the source: write a copy instead
                open(path, 'w', encoding='utf-8').write(text)
            if values:
                declared.update(re.findall(r'<item\b[^>]*type="id"[^>]*name="([^"]+)"', text))
                declared.update(re.findall(r'<item\b[^>]*name="([^"]+)"[^>]*type="id"', text))
            else:
                used.update(re.findall(r'"@\+?id/([\w.]+)"', text))
    missing = sorted(used - declared)
    if missing:
        os.makedirs(os.path.join(staged, 'values'), exist_ok=True)
        with open(os.path.join(staged, 'values', 'zz_declared_ids.xml'), 'w') as w:
            w.write('<resources>\n' + ''.join(f'  <item type="id" name="{i}"/>\n' for i in missing) + '</resources>\n')
    return staged, names


def add_navigation_class(gen, packages, names):
    for pkg in packages:
        path = os.path.join(gen, *pkg.split('.'), 'R.java')
        if not os.path.exists(path):
            continue
        text = open(path).read()
        ids = dict(re.findall(r'public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-f]+);', text[text.find('class xml'):]))
        fields = ''.join(f'        public static final int {n}={ids[n]};\n' for n in names if n in ids)
        text = text.rstrip().rstrip('}') + '    public static final class navigation {\n' + fields + '    }\n}\n'
        open(path, 'w').write(text)


def app_resource_names():
    names = set()
    sym = os.path.join(T, 'app-symbols')
    shutil.rmtree(sym, ignore_errors=True)
    os.makedirs(sym)
    if not os.path.isdir(APP_RES):
        return names
    for folder in os.listdir(APP_RES):
        kind = folder.split('-')[0]
        kind = 'xml' if kind == 'navigation' else kind  # staged as xml (see stage_app_res)
        for f in os.listdir(os.path.join(APP_RES, folder)):
            path = os.path.join(APP_RES, folder, f)
            if kind != 'values':
                names.add((kind, f.split('.')[0]))
            if f.endswith('.xml'):
                text = open(path, encoding='utf-8', errors='replace').read()
                for t, n in re.findall(r'<(string|color|dimen|bool|integer|style|attr|plurals|array|string-array|integer-array|declare-styleable|fraction|drawable)\b[^>]*\bname="([^"]+)"', text):
                    t = {'string-array': 'array', 'integer-array': 'array'}.get(t, t)
                    n = n.replace('.', '_').replace(':', '_')
                    names.add(('styleable' if t == 'declare-styleable' else t, n))
                for n in re.findall(r'<item\b[^>]*type="id"[^>]*name="([^"]+)"|<item\b[^>]*name="([^"]+)"[^>]*type="id"', text):
                    names.add(('id', n[0] or n[1]))
                for n in re.findall(r'@\+id/(\w+)', text):
                    names.add(('id', n))
    return names


def filter_r(path, keep):
    text = open(path).read()
    styleable_keep = {n for t, n in keep if t == 'styleable'}
    out, cls = [], None
    for line in text.split('\n'):
        m = re.match(r'\s*public static final class (\w+) \{', line)
        if m:
            cls = m.group(1)
            out.append(line)
            continue
        m = re.match(r'\s*public static (?:final )?int(?:\[\])? (\w+)\s*=', line)
        if m and cls:
            name = m.group(1)
            if cls == 'styleable':
                ok = name in styleable_keep or any(name.startswith(s + '_') for s in styleable_keep)
            else:
                ok = (cls, name) in keep
            if not ok:
                # skip the whole declaration (arrays may span lines)
                if '{' in line and '}' not in line:
                    out.append('\0SKIP')
                continue
        if out and out[-1] == '\0SKIP':
            if '}' in line:
                out.pop()
            continue
        out.append(line)
    open(path, 'w').write('\n'.join(out))


def compile_r(gen):
    files = []
    for d, _, fs in os.walk(gen):
        files += [os.path.join(d, f) for f in fs if f.endswith('.java')]
    digest = hashlib.sha1()
    for f in sorted(files):
        digest.update(f.encode())
        digest.update(open(f, 'rb').read())
    stamp = os.path.join(T, 'r-classes.sha1')
    if os.path.exists(stamp) and open(stamp).read() == digest.hexdigest():
        return
    out = os.path.join(T, 'r-classes')
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    argfile = os.path.join(T, 'r-files.txt')
    open(argfile, 'w').write('\n'.join(files))
    subprocess.run(['javac', '-J-Xmx4g', '-nowarn', '-encoding', 'UTF-8', '-d', out, '@' + argfile], check=True)
    classes = os.path.join(T, 'classes')
    for d, _, fs in os.walk(out):
        for f in fs:
            src = os.path.join(d, f)
            dst = os.path.join(classes, os.path.relpath(src, out))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copyfile(src, dst)
    open(stamp, 'w').write(digest.hexdigest())
    log(f'{len(files)} R classes compiled')


# ---------------------------------------------------------------- 4. Robolectric's config
def robolectric_config():
    d = os.path.join(T, 'classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as w:
        w.write(f'android_merged_manifest={MANIFEST}\n')
        w.write(f'android_resource_apk={os.path.join(T, "resources.ap_")}\n')
        w.write(f'android_custom_package={APP_PACKAGE}\n')


def clean_stale_classes(libs):
    """Removes the app's classes of an earlier build (kotlinc and javac add to target/classes and
    never delete), so that a class whose source left the build can't satisfy a reference."""
    classes = os.path.join(T, 'classes')
    keep = set()
    for _, d in libs:
        jars = [os.path.join(d, 'classes.jar')] + [os.path.join(d, 'libs', j) for j in
                                                   (os.listdir(os.path.join(d, 'libs')) if os.path.isdir(os.path.join(d, 'libs')) else [])]
        for j in jars:
            if os.path.exists(j):
                with zipfile.ZipFile(j) as z:
                    keep.update(n for n in z.namelist() if n.endswith('.class'))
    r = os.path.join(T, 'r-classes')
    for d, _, fs in os.walk(r):
        keep.update(os.path.relpath(os.path.join(d, f), r) for f in fs)
    removed = 0
    for d, _, fs in os.walk(classes):
        for f in fs:
            if f.endswith('.class'):
                rel = os.path.relpath(os.path.join(d, f), classes)
                if rel not in keep:
                    os.remove(os.path.join(d, f))
                    removed += 1
    if removed:
        log(f'{removed} classes of an earlier build removed')


def main():
    kept_sources()
    libs = unpack_aars()
    clean_stale_classes(libs)
    unpack_test_aars()
    gen = run_aapt(libs)
    compile_r(gen)
    robolectric_config()


if __name__ == '__main__':
    main()
