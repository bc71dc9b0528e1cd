package dev.latvian.kubejs.util;

import java.util.ArrayList;

// Stand-in for KubeJS's ListJS: the arguments of a script call.
public class ListJS extends ArrayList<Object> {
}
