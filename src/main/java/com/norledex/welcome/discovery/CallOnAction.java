/*
 * Holds a label and URL pair, public and also reachable through plain getters and setters.
 */
package com.norledex.welcome.discovery;

public class CallOnAction{

	public String label;
	public String url;

	public String getLabel() { return label;}

	public String getUrl() {return url;}

	public void setLabel(String label) {this.label = label;}

	public void setUrl(String url) {this.url = url; }

}
