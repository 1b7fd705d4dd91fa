/*
 * Plain holder for one settings row: a name, a value and a nullable Boolean enabled flag.
 */
package app.zalvalix.ui;

public class ConfigItem {

    public String name;
    public String value;
    public Boolean enabled;

    public ConfigItem(String name, String value, Boolean enabled) {
        this.name = name;
        this.value = value;
        this.enabled = enabled;
    }
}
