/*
 * Plain holder of one catalogue entry: its id, the asset path of its picture, its display name and
 * its asset folder name.
 */
package com.application.imagestorybook;

/**
 * One hero of the catalogue that Model builds: its picture at the assets' root and its asset folder.
 */
public class CatItem {

	public int Id;
	public String Image;
	public String Name;
	public String Folder;

	public CatItem(int _id, String _image, String _name, String _folder) {
		Id = _id;
		Image = _image;
		Name = _name;
		Folder = _folder;
	}
}
