/*
 * Client-only singleton holding public lookup tables for player rendering: IRenderPlayer instances
 * and part builders keyed by name, an optional default renderer, and a list of names in
 * mRandomParts. The class only stores them; callers read and write the public fields directly.
 */
package net.dorvomex.playersplus.manager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dorvomex.playersplus.rendering.IRenderPlayer;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class PlayerPartsRegistry
{
	public Map<String, IRenderPlayer> mRenders = new HashMap<String, IRenderPlayer>();
	public IRenderPlayer mDefaultPlayer = null;
	public Map<String, IPlayerPartBuilder> mParts = new HashMap<String, IPlayerPartBuilder>();
	public List<String> mRandomParts = new ArrayList<String>();
	
	private static PlayerPartsRegistry mInstance = new PlayerPartsRegistry();
	
	public static PlayerPartsRegistry getInstance(){
		return mInstance;
	}
	
	public interface IPlayerPartBuilder{
		ModelRenderer make(ModelBase model, PlayerFeature feature, boolean slim);
	}
}
