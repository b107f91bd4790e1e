/*
 * Keeps the player's inventory in a lazily created shared instance whose map holds items under
 * keys 1 to number, kept contiguous by deleteItem shifting later entries down. Adding all four
 * coloured glass pieces by resource id replaces them with one combined glass item. save writes the
 * count, glass flags and each item's name and icon ids to default SharedPreferences, and load
 * rebuilds the list from them through addItem.
 */
package selverix.joyworks.nirvana1;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashMap;

public class ItemManager {
	private static ItemManager instance_ = null;
	
	public HashMap<Integer, Item> itemMap;
	public int number;
	
	//boolean Glass
	private boolean glass_full = false;
	private boolean glass_red = false;
	private boolean glass_blue = false;
	private boolean glass_yellow = false;
	private boolean glass_green = false;
	
	
	public ItemManager() {
		itemMap = new HashMap<Integer, Item>();
		number = 0;
	}

	public final static ItemManager getInstance() {
		if (instance_ == null) {
			instance_ = new ItemManager();
		}
		return instance_;
	}
	
	public void reset() {
		if (!itemMap.isEmpty()) {
			itemMap.clear();
		}
		number = 0;
		
		glass_full = false;
		glass_red = false;
		glass_blue = false;
		glass_yellow = false;
		glass_green = false;
	}
	
	public void addItem(Item _item) {

		// Stores the item as given and skips the glass check; its no field is not changed to the
		// new key.
		number++;
		itemMap.put(number, _item);
		
		if (!Variable.tutorial_on) {
			Variable.item_open = true;
		}
	}
	
	public void addItem(int resId, int icon) {
		number++;
		itemMap.put(number, new Item(resId, icon, number));
		
		// Checking glass_full first keeps the addItem call inside addGlass from re-entering the
		// merge.
		if (!glass_full) {
			isGlass(resId);
			if (glass_red && glass_blue && glass_yellow && glass_green ) {
				addGlass();
			}
		}
		
		if (!Variable.tutorial_on) {
			Variable.item_open = true;
		}
	}
		
	public Item getItem(int _index) {
		return this.itemMap.get(_index);
	}
	
	public int getItemIndex(int string_id){	
		int i;
		for (i = 1; i <= number; i++) {
			// Linear scan over keys 1 to number; returns -1 when absent, which deleteItem ignores
			// as out of range.
			if (itemMap.get(i).name == string_id) {
				return i;
			}		
		}
		return -1;
	}
	
	public void deleteItem(int _index) {
		if (_index < 1 || _index > number) {
			return;
		} else {
			// Shifts each later item down one key: deleting 2 of 4 moves 3 to 2 and 4 to 3,
			// leaving number 3; the old key 4 stays in the map but lies beyond number.
			for (int i = _index; i < number; i++) {
				itemMap.put(i, itemMap.get(i+1));
			}
			number--;
			Variable.item_touched = 0;
			
		}
	}
	
	public void isGlass(int resId){
		if (resId == R.string.item_glass_blue){
			glass_blue = true;
		}
		if (resId == R.string.item_glass_green){
			glass_green = true;
		}
		if (resId == R.string.item_glass_red){
			glass_red = true;
		}
		if (resId == R.string.item_glass_yellow){
			glass_yellow = true;
		}		
	}
	
	public void addGlass(){
		// Set before re-adding so the nested addItem skips the merge; a piece missing from the
		// list gives index -1 and nothing is deleted for it.
		glass_full = true;
		deleteItem(getItemIndex(R.string.item_glass_blue));
		deleteItem(getItemIndex(R.string.item_glass_green));
		deleteItem(getItemIndex(R.string.item_glass_red));
		deleteItem(getItemIndex(R.string.item_glass_yellow));
		addItem(R.string.item_glass, R.drawable.icon_glass);
	}
	
	//Save & Load
	public boolean save() 
	{
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(GameView.context);
		SharedPreferences.Editor editor = settings.edit();
		
		editor.putBoolean("save_item_status",false);
		
		// Variable of itemManager
		editor.putInt("number", number);
		
		//bValue
		editor.putBoolean("glass_full", glass_full);
		editor.putBoolean("glass_blue", glass_blue);
		editor.putBoolean("glass_green", glass_green);
		editor.putBoolean("glass_red", glass_red);
		editor.putBoolean("glass_yellow", glass_yellow);
		
		//item
		for (int i = 1 ; i <= number ; i++) {
			editor.putInt("item" + i + "_name", getItem(i).name);
			editor.putInt("item" + i + "_icon", getItem(i).icon);
		}
		
		// Mark that saving is successful
		editor.putBoolean("save_item_status",true);
			
		editor.commit();
		
		return true;
	}
	

	public boolean load()
	{
		boolean bReturn = false;
		
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(GameView.context);
		if (settings.getBoolean("save_item_status",false) == true) 
		{
			reset();
			
			//ItemManager
			glass_full = settings.getBoolean("glass_full", false);
			glass_blue = settings.getBoolean("glass_blue", false);
			glass_green = settings.getBoolean("glass_green", false);
			glass_red = settings.getBoolean("glass_red", false);
			glass_yellow = settings.getBoolean("glass_yellow", false);
			
			//Item
			int temp = settings.getInt("number", 0);
			for (int i = 1 ; i <= temp ; i++) {
				int name = settings.getInt("item" + i + "_name", -1);
				int icon = settings.getInt("item" + i + "_icon", -1);
				// Entries missing either key are skipped, so later items move up and number may
				// end below the saved count.
				if (name != -1 && icon != -1) {
					addItem(name, icon);
				}
			}
			//load finish 
			
			bReturn = true;
		}
		return bReturn;
	}
	
}
