package net.ixririx.api.chemistry;

import java.util.HashMap;
import java.util.Map;

public class Gas {
	
	private static final Map<String, Gas> GASES = new HashMap<String, Gas>();
	
	private final String unlocalizedName;
	
	/**
	 * Makes a kind of gas, found again through getFromUnlocalName.
	 */
	public Gas(String unlocalizedName){
		this.unlocalizedName = unlocalizedName;
		GASES.put(unlocalizedName, this);
	}
	
	public String getUnlocalizedName(){
		return unlocalizedName;
	}
	
	/**
	 * Returns the Gas made under that name, null if no Gas has it.
	 */
	public static Gas getFromUnlocalName(String name){
		if(name == null)
			return null;
		return GASES.get(name);
	}
}
