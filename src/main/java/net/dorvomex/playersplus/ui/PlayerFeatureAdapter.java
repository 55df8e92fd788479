package net.dorvomex.playersplus.ui;

import java.util.ArrayList;
import java.util.List;

import net.dorvomex.playersplus.forge.PlayersPlusMod;
import net.dorvomex.playersplus.manager.PlayerFeature;
import net.dorvomex.playersplus.manager.PlayerFeatureRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.resources.I18n;

/**
 * Acts as the adapter between PlayerFeatureRegistry and the GuiEnumSlider.
 * Provides display-only text and an update mechanism.
 *
 */
public class PlayerFeatureAdapter implements GuiEnumSlider.IDataSource,
        GuiEnumSlider.IEnumSliderListener {
    private String mKey;
    private String mUser;

    public PlayerFeatureAdapter(String featurekey, String username) {
        mKey = featurekey;
        mUser = username;
    }

    /** Get a copy of the option list for this feature key. */
    private List<String> getFeatureList() {
        // The list is reread from the registry on every call, so counts and names always follow
        // its current contents.
        List<String> features = new ArrayList<String>(
                PlayerFeatureRegistry.getInstance().getEnumOptions(mKey));
        return features;
    }

    @Override
    public int getItemCount() {
        return getFeatureList().size();
    }

    /** Performs a simple lookup and retrieves the correct string from the assets following our naming scheme. */
    @Override
    public String getNameForItem(int item) {
        List<String> features = getFeatureList();
        // Indexes past the end get the invalid-option text instead of throwing.
        if (item >= features.size())
            return I18n.func_135052_a("gui.playersplus.invalidenum", new Object[0]);
        String featurevalue = features.get(item);
        // For key "head" and value "x", this builds "gui.playersplus.featurekey.head" + ": " +
        // "gui.playersplus.featurevalue.head.x".
        return I18n.func_135052_a("gui.playersplus.featurekey." + mKey, new Object[0])
                + ": "
                + I18n.func_135052_a("gui.playersplus.featurevalue." + mKey + "." + featurevalue,
                        new Object[0]);
    }

    @Override
    public void onUpdateSlider(GuiEnumSlider selfreference, int newoption) {
        // Dispatch this over the network
        List<String> features = getFeatureList();
        if (newoption >= features.size())
            return;

        final EntityPlayerSP me = Minecraft.func_71410_x().field_71439_g;
        // Changes the shared PlayerFeature of the local player in place, then sends the whole
        // feature to the server.
        PlayerFeature pf = PlayerFeatureRegistry.getPlayerFeatures(me.func_70005_c_());
        pf.mPublicSettings.put(mKey, features.get(newoption));
        PlayersPlusMod.sNetwork.sendToServer(PlayerFeatureRegistry.getFeatureRequest(me.func_70005_c_(), pf));
    }
    
    /** Returns the slot index corresponding to the currently chosen value.
     * If the currently selected value is not found for some reason,
     * <em>0</em> is returned.
     */
    public int getCurrent() {
        PlayerFeature player = PlayerFeatureRegistry.getPlayerFeatures(mUser);
        String value = player.mPublicSettings.get(mKey);
        if (value == null)
            return 0;
        List<String> features = getFeatureList();
        // A stored value that is no longer an option maps to 0, just like a missing one.
        if (!features.contains(value))
            return 0;
        return features.indexOf(value);
    }
}
