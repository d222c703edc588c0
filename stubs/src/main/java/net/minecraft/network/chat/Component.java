// Stand-in for Minecraft's chat component: literal or translated text (from the lang files on
// the class path) with arguments, and appended siblings.
package net.minecraft.network.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public interface Component extends FormattedText {
	String getString();

	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text, null, new Object[0]);
	}

	static MutableComponent m_237115_(String key) {
		return new MutableComponent(null, key, new Object[0]);
	}

	static MutableComponent m_237110_(String key, Object... args) {
		return new MutableComponent(null, key, args);
	}

	static Component m_237119_() {
		return m_237113_("");
	}

	class Serializer {
		public static String m_130703_(Component component) {
			return toJsonTree(component).toString();
		}

		/**
		 * Writes only text, translate, with and extra; Minecraft's serializer also writes style
		 * fields such as color and bold, which this stub never keeps.
		 */
		private static JsonElement toJsonTree(Component component) {
			JsonObject json = new JsonObject();
			if (component instanceof MutableComponent mutable && mutable.key() != null) {
				json.addProperty("translate", mutable.key());
				JsonArray with = new JsonArray();
				for (Object arg : mutable.args())
					with.add(arg instanceof Component c ? toJsonTree(c) : new com.google.gson.JsonPrimitive(String.valueOf(arg)));
				if (!with.isEmpty())
					json.add("with", with);
			} else {
				json.addProperty("text", component instanceof MutableComponent mutable ? mutable.text() : component.getString());
			}
			if (component instanceof MutableComponent mutable && !mutable.siblings().isEmpty()) {
				JsonArray extra = new JsonArray();
				mutable.siblings().forEach(sibling -> extra.add(toJsonTree(sibling)));
				json.add("extra", extra);
			}
			return json;
		}

		public static MutableComponent m_130701_(String json) {
			return fromJsonTree(JsonParser.parseString(json));
		}

		/**
		 * Style fields in the JSON are ignored here, where Minecraft reads them into the
		 * component's style.
		 */
		private static MutableComponent fromJsonTree(JsonElement element) {
			if (element.isJsonPrimitive())
				return Component.m_237113_(element.getAsString());
			JsonObject json = element.getAsJsonObject();
			MutableComponent result;
			if (json.has("translate")) {
				JsonArray with = json.has("with") ? json.getAsJsonArray("with") : new JsonArray();
				Object[] args = new Object[with.size()];
				for (int i = 0; i < args.length; i++)
					args[i] = with.get(i).isJsonPrimitive() ? with.get(i).getAsString() : fromJsonTree(with.get(i));
				result = Component.m_237110_(json.get("translate").getAsString(), args);
			} else {
				result = Component.m_237113_(json.has("text") ? json.get("text").getAsString() : "");
			}
			if (json.has("extra"))
				json.getAsJsonArray("extra").forEach(extra -> result.m_7220_(fromJsonTree(extra)));
			return result;
		}
	}
}
