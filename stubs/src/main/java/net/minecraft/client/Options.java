// Stand-in for Minecraft's options: the vanilla key mappings the mod reads.
package net.minecraft.client;

public class Options {
	public final KeyMapping f_92085_ = new KeyMapping("key.forward", 87, "key.categories.movement");
	public final KeyMapping f_92086_ = new KeyMapping("key.left", 65, "key.categories.movement");
	public final KeyMapping f_92087_ = new KeyMapping("key.back", 83, "key.categories.movement");
	public final KeyMapping f_92088_ = new KeyMapping("key.right", 68, "key.categories.movement");
	public final KeyMapping f_92089_ = new KeyMapping("key.jump", 32, "key.categories.movement");
	public final KeyMapping f_92090_ = new KeyMapping("key.sneak", 340, "key.categories.movement");
	public final KeyMapping f_92091_ = new KeyMapping("key.sprint", 341, "key.categories.movement");
	/**
	 * Minecraft binds use to mouse button 1, the right button; this constructor takes only key
	 * codes, hence the fixed name.
	 */
	public final KeyMapping f_92095_ = new KeyMapping("key.use", 1, "key.categories.gameplay") {
		@Override
		public net.minecraft.network.chat.Component m_90863_() {
			return net.minecraft.network.chat.Component.m_237113_("Right Button");
		}
	};
	public boolean f_92062_;
	private CameraType cameraType = CameraType.FIRST_PERSON;

	public CameraType m_92176_() {
		return cameraType;
	}
}
