package mods.botaniatweakers;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BotaniaTweakers implements ModInitializer {

	public static final String MODID = "botaniatweakers";
	/**
	 * Logger named after MODID, so its messages carry this mod's id.
	 */
	public static final Logger L = LogManager.getLogger(MODID);

	@Override
	public void onInitialize()
	{
		// Everything's initted at KubeJS
	}

	// Builds an identifier in this mod's namespace
	public static class_2960 getId(String id)
	{
		return new class_2960(MODID, id);
	}

}
