// Stand-in for RuneLite's ConfigManager: settings kept in memory, read through the settings interface.
package net.runelite.client.config;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigManager
{
	private final Map<String, Object> values = new ConcurrentHashMap<>();

	public void setConfiguration(String groupName, String key, Object value)
	{
		values.put(groupName + "." + key, value);
	}

	// A setting that was never set answers its interface's default
	@SuppressWarnings("unchecked")
	public <T extends Config> T getConfig(Class<T> clazz)
	{
		String group = clazz.getAnnotation(ConfigGroup.class).value();
		return (T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz}, (proxy, method, args) ->
		{
			Object value = values.get(group + "." + method.getAnnotation(ConfigItem.class).keyName());
			if (value != null)
			{
				return value;
			}
			return MethodHandles.privateLookupIn(clazz, MethodHandles.lookup())
				.unreflectSpecial(method, clazz)
				.bindTo(proxy)
				.invokeWithArguments();
		});
	}
}
