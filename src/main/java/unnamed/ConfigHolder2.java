package unnamed;

public final class ConfigHolder2 {

    public ConfigValue config;
}
