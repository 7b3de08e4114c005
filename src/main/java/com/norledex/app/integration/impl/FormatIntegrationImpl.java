/*
 * Uses BaseFormatIntegrationImpl's formatting unchanged and adds no members.
 */
package com.norledex.app.integration.impl;

public class FormatIntegrationImpl extends BaseFormatIntegrationImpl
{
	
}
