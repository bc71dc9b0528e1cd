/*
 * Connects seven Botania recipe serializers to KubeJS recipe wrappers. At KubeJS initialization it
 * builds a table from each serializer to a constructor of its wrapper class, then registers a
 * listener on RegisterRecipeHandlersEvent. Whenever that event fires, every table entry is
 * registered as a RecipeTypeJS, so scripts can create, read and rewrite recipes of those types.
 */
package mods.botaniatweakers.kubejs;

import dev.latvian.kubejs.KubeJSInitializer;
import dev.latvian.kubejs.recipe.RecipeJS;
import dev.latvian.kubejs.recipe.RecipeTypeJS;
import dev.latvian.kubejs.recipe.RegisterRecipeHandlersEvent;

import it.unimi.dsi.fastutil.objects.Object2ObjectArrayMap;

import java.util.Map;
import java.util.function.Supplier;

import mods.botaniatweakers.kubejs.handlers.BrewRecipeJS;
import mods.botaniatweakers.kubejs.handlers.ElvenTradeRecipeJS;
import mods.botaniatweakers.kubejs.handlers.ManaInfusionRecipeJS;
import mods.botaniatweakers.kubejs.handlers.PetalRecipeJS;
import mods.botaniatweakers.kubejs.handlers.PureDaisyRecipeJS;
import mods.botaniatweakers.kubejs.handlers.RuneAltarRecipeJS;
import mods.botaniatweakers.kubejs.handlers.TerraPlateRecipeJS;

import net.minecraft.class_156;
import net.minecraft.class_1865;

import vazkii.botania.common.crafting.ModRecipeTypes;

public class BotaniaRecipeEventHandler implements KubeJSInitializer {

	@Override
	public void onKubeJSInitialization()
	{
		// The table is built once here and captured by the listener below, so each firing of the
		// event reuses the same entries instead of rebuilding them.
		Map<class_1865<?>, Supplier<RecipeJS>> map = class_156.method_654(new Object2ObjectArrayMap<>(), m -> {
			m.put(ModRecipeTypes.BREW_SERIALIZER, BrewRecipeJS::new);
			m.put(ModRecipeTypes.ELVEN_TRADE_SERIALIZER, ElvenTradeRecipeJS::new);
			m.put(ModRecipeTypes.MANA_INFUSION_SERIALIZER, ManaInfusionRecipeJS::new);
			m.put(ModRecipeTypes.PETAL_SERIALIZER, PetalRecipeJS::new);
			m.put(ModRecipeTypes.PURE_DAISY_SERIALIZER, PureDaisyRecipeJS::new);
			m.put(ModRecipeTypes.RUNE_SERIALIZER, RuneAltarRecipeJS::new);
			m.put(ModRecipeTypes.TERRA_PLATE_SERIALIZER, TerraPlateRecipeJS::new);
		});

		RegisterRecipeHandlersEvent.EVENT.register(event -> map.forEach((serializer, js) -> event.register(new RecipeTypeJS(serializer, js))));
	}

}
