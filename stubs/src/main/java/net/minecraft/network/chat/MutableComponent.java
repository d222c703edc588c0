// Stand-in for Minecraft's mutable chat component.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	private static final Pattern FORMAT = Pattern.compile("%(?:(\\d+)\\$)?([sd%])");
	private final String text;
	private final String key;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();

	MutableComponent(String text, String key, Object[] args) {
		this.text = text;
		this.key = key;
		this.args = args;
	}

	public String text() {
		return text;
	}

	public String key() {
		return key;
	}

	public Object[] args() {
		return args;
	}

	public List<Component> siblings() {
		return siblings;
	}

	public MutableComponent m_7220_(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	@Override
	public String getString() {
		StringBuilder out = new StringBuilder(key == null ? text : format(Language.getInstance().getOrDefault(key)));
		siblings.forEach(sibling -> out.append(sibling.getString()));
		return out.toString();
	}

	private String format(String pattern) {
		Matcher matcher = FORMAT.matcher(pattern);
		StringBuilder out = new StringBuilder();
		int next = 0;
		while (matcher.find()) {
			String replacement;
			if (matcher.group(2).equals("%")) {
				replacement = "%";
			} else {
				int index = matcher.group(1) != null ? Integer.parseInt(matcher.group(1)) - 1 : next++;
				Object arg = index < args.length ? args[index] : "";
				replacement = arg instanceof Component component ? component.getString() : String.valueOf(arg);
			}
			matcher.appendReplacement(out, Matcher.quoteReplacement(replacement));
		}
		matcher.appendTail(out);
		return out.toString();
	}

	/**
	 * Returns the resolved text here; Minecraft's toString prints the component's structure, such
	 * as its contents, style and siblings.
	 */
	@Override
	public String toString() {
		return getString();
	}
}
