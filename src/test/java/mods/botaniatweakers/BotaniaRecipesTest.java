/*
 * Tests the mod's seven Botania recipe handlers end to end through the example host, with the
 * entrypoints run once before any test. Each case turns a script call (a JSON array led by the
 * type id) or a recipe JSON object into a recipe and compares the JSON it writes. check also reads
 * that JSON back and demands the same output, so whatever serialize writes, deserialize must keep.
 */
package mods.botaniatweakers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import dev.latvian.kubejs.recipe.RecipeJS;
import dev.latvian.kubejs.recipe.RecipeTypeJS;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import mods.botaniatweakers.example.ExampleHost;

import org.junit.BeforeClass;
import org.junit.Test;

public class BotaniaRecipesTest {

	/**
	 * Filled once by start and only read afterwards; ids such as botania:pure_daisy map to their
	 * types.
	 */
	private static Map<String, RecipeTypeJS> types;

	@BeforeClass
	public static void start() throws Exception
	{
		types = ExampleHost.start();
	}

	private static JsonElement json(String text)
	{
		// Gson's JsonParser reads leniently, which lets the tests use single quotes and unquoted
		// keys.
		return new JsonParser().parse(text);
	}

	// A script call or a recipe JSON, made and written as the example host does
	private static RecipeJS recipe(String entry)
	{
		return ExampleHost.recipe(types, json(entry));
	}

	// The entry writes the expected JSON, and that JSON read back writes itself again
	private static RecipeJS check(String entry, String expected)
	{
		RecipeJS recipe = recipe(entry);
		// JsonElement equality is structural and ignores member order, so a parsed 1 equals a
		// written int 1.
		assertEquals(json(expected), recipe.json);
		// The round trip catches any member that serialize writes but deserialize does not read
		// back.
		assertEquals(recipe.json, recipe(recipe.json.toString()).json);
		return recipe;
	}

	@Test
	public void modLoadsAndRegistersSevenTypes()
	{
		assertEquals(new HashSet<>(Arrays.asList("botania:brew", "botania:elven_trade", "botania:mana_infusion", "botania:petal_apothecary", "botania:pure_daisy", "botania:runic_altar", "botania:terra_plate")), types.keySet());
	}

	@Test
	public void manaInfusion()
	{
		// Worked case: the leading 'infuse' becomes botaniatweakers:infuse, the 250000 mana is
		// written as 99999, and the catalyst block appears in block-state form under name.
		RecipeJS recipe = check("['botania:mana_infusion', 'infuse', 'minecraft:gold_ingot', 'minecraft:iron_ingot', 250000, 'minecraft:obsidian', 'metals']",
			"{type: 'botania:mana_infusion', output: {item: 'minecraft:gold_ingot', count: 1}, input: {item: 'minecraft:iron_ingot'}, mana: 99999, catalyst: {name: 'minecraft:obsidian'}, group: 'metals'}");
		assertEquals("botaniatweakers:infuse", recipe.id.toString());
	}

	@Test
	public void petalApothecary()
	{
		// A leading # makes a tag ingredient; a plain id makes an item ingredient without a count.
		check("['botania:petal_apothecary', 'minecraft:poppy', ['minecraft:red_dye', '#minecraft:flowers']]",
			"{type: 'botania:petal_apothecary', output: {item: 'minecraft:poppy', count: 1}, ingredients: [{item: 'minecraft:red_dye'}, {tag: 'minecraft:flowers'}]}");
	}

	@Test
	public void pureDaisy()
	{
		// The input block id is written as a blocks state ingredient and the output as a block
		// state; a time of 200 is kept.
		check("['botania:pure_daisy', 'minecraft:obsidian', 'minecraft:cobblestone', 200]",
			"{type: 'botania:pure_daisy', output: {name: 'minecraft:obsidian'}, input: {type: 'blocks', blocks: ['minecraft:cobblestone']}, time: 200}");
	}

	@Test
	public void runicAltar()
	{
		check("['botania:runic_altar', 'minecraft:ender_eye', ['minecraft:ender_pearl', 'minecraft:sugar'], 8000]",
			"{type: 'botania:runic_altar', output: {item: 'minecraft:ender_eye', count: 1}, ingredients: [{item: 'minecraft:ender_pearl'}, {item: 'minecraft:sugar'}], mana: 8000}");
	}

	@Test
	public void terraPlate()
	{
		check("['botania:terra_plate', 'minecraft:nether_star', ['minecraft:diamond', 'minecraft:emerald'], 250000]",
			"{type: 'botania:terra_plate', result: {item: 'minecraft:nether_star', count: 1}, ingredients: [{item: 'minecraft:diamond'}, {item: 'minecraft:emerald'}], mana: 250000}");
	}

	@Test
	public void elvenTrade()
	{
		check("['botania:elven_trade', ['minecraft:diamond', 'minecraft:emerald'], ['minecraft:gold_ingot']]",
			"{type: 'botania:elven_trade', output: [{item: 'minecraft:diamond', count: 1}, {item: 'minecraft:emerald', count: 1}], ingredients: [{item: 'minecraft:gold_ingot'}]}");
	}

	@Test
	public void brewWritesItsOwnType()
	{
		check("['botania:brew', 'speed', ['minecraft:nether_wart', 'minecraft:sugar']]",
			"{type: 'botania:brew', brew: 'speed', ingredients: [{item: 'minecraft:nether_wart'}, {item: 'minecraft:sugar'}]}");
	}

	// Mana infusion tells the id form by a numeric fourth argument, the others by their count
	@Test
	public void leadingIdOfEachCallForm()
	{
		String[][] calls = {
			{"botania:mana_infusion", "'minecraft:diamond', 'minecraft:coal', 500, 'minecraft:obsidian'"},
			{"botania:petal_apothecary", "'minecraft:poppy', ['minecraft:red_dye']"},
			{"botania:pure_daisy", "'minecraft:obsidian', 'minecraft:cobblestone', 200"},
			{"botania:runic_altar", "'minecraft:ender_eye', ['minecraft:sugar'], 8000"},
			{"botania:terra_plate", "'minecraft:nether_star', ['minecraft:diamond'], 250000"},
			{"botania:elven_trade", "['minecraft:diamond'], ['minecraft:gold_ingot']"},
			{"botania:brew", "'speed', ['minecraft:sugar']"}};
		for (String[] call : calls)
		{
			RecipeJS withId = recipe("['" + call[0] + "', 'x', " + call[1] + "]");
			RecipeJS without = recipe("['" + call[0] + "', " + call[1] + "]");
			// The leading 'x' goes into the mod's namespace, and without it the id stays null,
			// while the JSON matches, so the id never reaches the JSON.
			assertEquals(call[0], "botaniatweakers:x", withId.id.toString());
			assertNull(call[0], without.id);
			assertEquals(call[0], without.json, withId.json);
		}
	}

	@Test
	public void manaInfusionCatalystGroupAndBound()
	{
		// The string 'null' as catalyst leaves the catalyst out, while the group is still written.
		check("['botania:mana_infusion', 'minecraft:diamond', 'minecraft:coal', 500, 'null', 'gems']",
			"{type: 'botania:mana_infusion', output: {item: 'minecraft:diamond', count: 1}, input: {item: 'minecraft:coal'}, mana: 500, group: 'gems'}");
		// minecraft:bedrock is not among the blocks the registry holds, and the expected JSON has
		// no catalyst for it.
		check("['botania:mana_infusion', 'minecraft:diamond', 'minecraft:coal', 500, 'minecraft:bedrock']",
			"{type: 'botania:mana_infusion', output: {item: 'minecraft:diamond', count: 1}, input: {item: 'minecraft:coal'}, mana: 500}");
		// Read from JSON, the missing count becomes 1 and 200000 mana is capped to 99999 as in a
		// script call.
		check("{type: 'botania:mana_infusion', output: {item: 'minecraft:glass'}, input: {item: 'minecraft:sand'}, mana: 200000}",
			"{type: 'botania:mana_infusion', output: {item: 'minecraft:glass', count: 1}, input: {item: 'minecraft:sand'}, mana: 99999}");
	}

	@Test
	public void runicAltarManaBoundAndDefault()
	{
		// A script's 200000 mana is written as 100000, the runic altar's bound.
		assertEquals(100000, recipe("['botania:runic_altar', 'minecraft:ender_eye', ['minecraft:sugar'], 200000]").json.get("mana").getAsInt());
		// With no mana member the recipe is written with 1000.
		assertEquals(1000, recipe("{type: 'botania:runic_altar', output: {item: 'minecraft:ender_eye'}, ingredients: []}").json.get("mana").getAsInt());
	}

	@Test
	public void terraPlateReadsResultAndMana()
	{
		// The count of 2 survives and -50 mana is raised to 0; missing mana below defaults to
		// 500000.
		check("{type: 'botania:terra_plate', result: {item: 'minecraft:nether_star', count: 2}, ingredients: [{tag: 'minecraft:sand'}], mana: -50}",
			"{type: 'botania:terra_plate', result: {item: 'minecraft:nether_star', count: 2}, ingredients: [{tag: 'minecraft:sand'}], mana: 0}");
		assertEquals(500000, recipe("{type: 'botania:terra_plate', result: {item: 'minecraft:nether_star'}, ingredients: []}").json.get("mana").getAsInt());
	}

	@Test
	public void pureDaisyReadsBlockStatesAndLeavesDefaultTimeOut()
	{
		// The single block form is written as a one-element blocks list, and the id member becomes
		// botaniatweakers:daisy but is not written.
		RecipeJS read = check("{type: 'botania:pure_daisy', id: 'daisy', input: {type: 'block', block: 'minecraft:stone'}, output: {name: 'minecraft:obsidian'}}",
			"{type: 'botania:pure_daisy', output: {name: 'minecraft:obsidian'}, input: {type: 'blocks', blocks: ['minecraft:stone']}}");
		assertEquals("botaniatweakers:daisy", read.id.toString());
		// A time of 150 is left out of the written JSON.
		assertNull(recipe("['botania:pure_daisy', 'minecraft:obsidian', 'minecraft:cobblestone', 150]").json.get("time"));
	}

	@Test
	public void singleValueIsAListOfOne()
	{
		// Bare strings where lists are expected each become a list of one.
		check("['botania:elven_trade', 'minecraft:diamond', 'minecraft:gold_ingot']",
			"{type: 'botania:elven_trade', output: [{item: 'minecraft:diamond', count: 1}], ingredients: [{item: 'minecraft:gold_ingot'}]}");
	}
}
