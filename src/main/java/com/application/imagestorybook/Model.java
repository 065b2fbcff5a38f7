/*
 * Holds a fixed static list of twenty CatItem entries with ids 1 to 20 and looks entries up by id.
 * LoadModel must run before GetbyId, because Items stays null until then. Calling LoadModel again
 * replaces the list with a new one.
 */
package com.application.imagestorybook;

import java.util.ArrayList;
import java.util.Iterator;

public class Model {
	
	public static ArrayList<CatItem> Items; 
	
	/**
	 * Each entry's image file name is its title plus ".png", and its last field runs from CAT1 to
	 * CAT20 in step with the id.
	 */
	public static void  LoadModel(){		
		Items = new ArrayList<CatItem>();		
		
		Items.add(new CatItem(1, "Spiderman.png","Spiderman", "CAT1"));
		Items.add(new CatItem(2, "Captain Marvel.png","Captain Marvel", "CAT2"));		
		Items.add(new CatItem(3, "Hulk.png","Hulk", "CAT3"));
		Items.add(new CatItem(4, "Thor.png","Thor", "CAT4"));
		Items.add(new CatItem(5, "Iron Man.png","Iron Man", "CAT5"));
		Items.add(new CatItem(6, "Black Widow.png","Black Widow", "CAT6"));		
		Items.add(new CatItem(7, "Daredevil.png","Daredevil", "CAT7"));
		Items.add(new CatItem(8, "Captain America.png","Captain America", "CAT8"));
		Items.add(new CatItem(9, "Wolverine.png","Wolverine", "CAT9"));
		Items.add(new CatItem(10, "Ultron.png","Ultron", "CAT10"));
		Items.add(new CatItem(11, "Batman.png","Batman", "CAT11"));
		Items.add(new CatItem(12, "The Punisher.png","The Punisher", "CAT12"));
		Items.add(new CatItem(13, "Spider-Woman.png","Spider-Woman", "CAT13"));
		Items.add(new CatItem(14, "Elektra Natchios.png","Elektra Natchios", "CAT14"));
		Items.add(new CatItem(15, "The Human Torch.png","The Human Torch", "CAT15"));
		Items.add(new CatItem(16, "Mister Fantastic.png","Mister Fantastic", "CAT16"));
		Items.add(new CatItem(17, "Invisible Woman.png","Invisible Woman", "CAT17"));
		Items.add(new CatItem(18, "Ant-Man.png","Ant-Man", "CAT18"));
		Items.add(new CatItem(19, "Aquaman.png","Aquaman", "CAT19"));
		Items.add(new CatItem(20, "Huntress.png","Huntress", "CAT20"));
		
		
		
	}	
	
	/**
	 * Scans the list in order and returns the first item whose Id equals _id, so GetbyId(3) gives
	 * the third entry and GetbyId(21) returns null.
	 */
	public static CatItem GetbyId(int _id){
		
		Iterator<CatItem> iterator = Items.iterator();
		while (iterator.hasNext()) {
			CatItem item = iterator.next();
			if(item.Id == _id){
				return item;
			}			
		}
		return null;
	}
	
}
