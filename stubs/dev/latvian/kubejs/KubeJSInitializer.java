package dev.latvian.kubejs;

// Stand-in for KubeJS's kubejs-init entrypoint type.
public interface KubeJSInitializer {

	void onKubeJSInitialization();
}
