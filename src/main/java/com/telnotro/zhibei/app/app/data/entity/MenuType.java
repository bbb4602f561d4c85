/*
 * Holds a display name string paired with a public, mutable checked flag.
 */
package com.telnotro.zhibei.app.app.data.entity;

public class MenuType {

	public String name;
	public boolean isChecked;

	public MenuType() {
		super();
	}

}
