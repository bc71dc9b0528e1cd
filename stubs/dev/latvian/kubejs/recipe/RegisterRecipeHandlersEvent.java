package dev.latvian.kubejs.recipe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

// Stand-in for KubeJS's RegisterRecipeHandlersEvent: listeners register recipe types when the host posts it.
public class RegisterRecipeHandlersEvent {

	public static final Listeners EVENT = new Listeners();

	private final Map<String, RecipeTypeJS> types = new HashMap<>();

	public void register(RecipeTypeJS type)
	{
		types.put(type.toString(), type);
	}

	// Fires a new event to every listener and gives the types registered, by id
	public static Map<String, RecipeTypeJS> post()
	{
		RegisterRecipeHandlersEvent event = new RegisterRecipeHandlersEvent();
		EVENT.listeners.forEach(listener -> listener.accept(event));
		return event.types;
	}

	public static class Listeners {

		private final List<Consumer<RegisterRecipeHandlersEvent>> listeners = new ArrayList<>();

		public void register(Consumer<RegisterRecipeHandlersEvent> listener)
		{
			listeners.add(listener);
		}
	}
}
