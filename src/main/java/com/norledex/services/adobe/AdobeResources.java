/*
 * An empty final class: it declares no members and cannot be subclassed.
 */
package com.norledex.services.adobe;

public final class AdobeResources
{
}
