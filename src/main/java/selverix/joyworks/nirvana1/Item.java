/*
 * Holds one inventory entry as string and drawable resource ids plus its slot number; toString
 * resolves the name through GameView's context.
 */
package selverix.joyworks.nirvana1;

public class Item {
	
	public int name;

	public int icon;
	
	public int no;
	
	public int getNo()
	{
		return no;
	}

	public Item(int name, int icon, int no) {
		super();
		this.name = name;
		this.icon = icon;
		this.no = no;
	}

	@Override
	public String toString() {
		return "item [name=" + GameView.context.getString(name) + ", icon=" + icon + ", no=" + no;
	}
	
	
}
