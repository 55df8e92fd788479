// Plain stand-in of Forge's Configuration, written for running this mod here: categories of
// properties read from and saved to one file in Forge's layout:
//   feature_head {
//       # comment
//       S:default=dog
//   }
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

public class Configuration {
    private final File file;
    private final Map<String, Map<String, Property>> categories = new TreeMap<String, Map<String, Property>>();

    public Configuration(File file) {
        this.file = file;
        if (file.isFile()) {
            load();
        }
    }

    private Map<String, Property> category(String name) {
        Map<String, Property> category = categories.get(name);
        if (category == null) {
            category = new TreeMap<String, Property>();
            categories.put(name, category);
        }
        return category;
    }

    private void load() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            Map<String, Property> category = null;
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                int equals = line.indexOf('=');
                if (line.endsWith("{")) {
                    category = category(line.substring(0, line.length() - 1).trim());
                } else if (line.equals("}")) {
                    category = null;
                } else if (category != null && !line.startsWith("#") && equals > 0) {
                    // "S:name=value": the letter before the colon is the value's type.
                    String name = line.substring(line.indexOf(':') + 1, equals);
                    // Every value is kept as plain text, unlike Forge, which keeps the type letter
                    // and also reads lists in angle brackets.
                    category.put(name, new Property(line.substring(equals + 1)));
                }
            }
        } catch (IOException e) {
            // This stub throws, unlike Forge, which backs up a file it cannot read and starts
            // afresh.
            throw new RuntimeException(e);
        }
    }

    /** The property, created with the default where the file has none. */
    public Property get(String category, String key, String defaultValue, String comment) {
        Map<String, Property> properties = category(category);
        Property property = properties.get(key);
        if (property == null) {
            property = new Property(defaultValue);
            properties.put(key, property);
        }
        property.comment = comment;
        return property;
    }

    public void save() {
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8))) {
            for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
                out.println(category.getKey() + " {");
                for (Map.Entry<String, Property> property : category.getValue().entrySet()) {
                    if (property.getValue().comment != null) {
                        // The comment is written as a single line, while Forge writes each line of
                        // a multi-line comment separately.
                        out.println("    # " + property.getValue().comment);
                    }
                    out.println("    S:" + property.getKey() + "=" + property.getValue().getString());
                }
                out.println("}");
                out.println();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
