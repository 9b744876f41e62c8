// Stand-in for Minecraft: translates keys with the en_us.json lang files of every namespace on the class path.
package net.minecraft.client.resources.language;

import com.google.gson.JsonParser;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

public final class I18n {
    private static Map<String, String> language;
    /**
     * Loads every en_us.json once and never reloads; Minecraft uses the selected language and
     * gives "Format error: " plus the text when formatting fails, where this throws.
     */
    public static String m_118938_(String key, Object... args) {
        if (language == null) language = load();
        String text = language.get(key);
        return text == null ? key : String.format(text, args);
    }
    private static Map<String, String> load() {
        Map<String, String> map = new HashMap<>();
        ClassLoader loader = I18n.class.getClassLoader();
        try {
            TreeSet<String> namespaces = new TreeSet<>();
            for (URL root : Collections.list(loader.getResources("assets"))) {
                if (root.openConnection() instanceof JarURLConnection jar) {
                    jar.getJarFile().stream().map(e -> e.getName().split("/")).filter(p -> p.length > 2 && p[0].equals("assets")).forEach(p -> namespaces.add(p[1]));
                } else {
                    for (File dir : new File(root.toURI()).listFiles(File::isDirectory)) namespaces.add(dir.getName());
                }
            }
            for (String ns : namespaces) {
                for (URL file : Collections.list(loader.getResources("assets/" + ns + "/lang/en_us.json"))) {
                    try (Reader reader = new InputStreamReader(file.openStream(), StandardCharsets.UTF_8)) {
                        new JsonParser().parse(reader).getAsJsonObject().entrySet().forEach(e -> map.put(e.getKey(), e.getValue().getAsString()));
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the lang files", e);
        }
        return map;
    }
}
