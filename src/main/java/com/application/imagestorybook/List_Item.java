/*
 * Holds one file name, relative to a hero's asset folder, which ListView_Adapter joins to that
 * folder.
 */
package com.application.imagestorybook;

/**
 * One picture of a hero's asset folder, by its file name.
 */
public class List_Item {

	private String img;

	public String getimg() {
		return img;
	}

	public void setimg(String img) {
		this.img = img;
	}
}
