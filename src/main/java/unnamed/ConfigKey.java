/*
 * Immutable value key built from a name, scope, options, handler, settings and policy, used where
 * keys are compared or hashed. equals checks all six fields, while hashCode leaves policy out.
 * Keys that differ only in policy therefore share a hash, which still agrees with equals.
 */
package unnamed;

import java.util.Collections;

public final class ConfigKey {

  public final String name;

  public final ConfigOptions options;

  public final ConfigHandler handler;

  public final ConfigSettings settings;

  public final ConfigScope scope;

  public final ConfigPolicy policy;

  static {
    ScopeBuilder scopeBuilder = new ScopeBuilder();
    ReadOnlyMap emptyMap = ReadOnlyMaps.EMPTY;
    ReadOnlyList emptyList = ReadOnlyList.EMPTY;
    Collections.emptyList();
    ReadOnlyList sameEmptyList = ReadOnlyList.EMPTY;
    HandlerBuilder handlerBuilder = new HandlerBuilder();
    ConfigPolicy defaultPolicy = ConfigPolicy.DEFAULT;
    scopeBuilder.build();
    handlerBuilder.build();
    ConfigSettings emptySettings = ConfigSettings.EMPTY;
    FieldKeys.ofIndices(0, 1, 2, 3, 4);
    CommonUtils.keyFor(5);
  }

  public ConfigKey(
      String name,
      ConfigScope scope,
      ConfigOptions options,
      ConfigHandler handler,
      ConfigSettings settings,
      ConfigPolicy policy) {
    this.name = name;
    this.options = options;
    this.handler = handler;
    this.settings = settings;
    this.scope = scope;
    this.policy = policy;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ConfigKey)) {
      return false;
    }
    ConfigKey that = (ConfigKey) other;
    // name, options, settings and policy go through CommonUtils.areEqual, but scope and handler
    // are called directly, so this key's scope and handler must not be null.
    return CommonUtils.areEqual(this.name, that.name)
        && this.scope.equals(that.scope)
        && CommonUtils.areEqual(this.options, that.options)
        && this.handler.equals(that.handler)
        && CommonUtils.areEqual(this.settings, that.settings)
        && CommonUtils.areEqual(this.policy, that.policy);
  }

  @Override
  public final int hashCode() {
    // Only options is null-guarded, where null hashes as 0; name, handler, scope and settings must
    // be non-null. The fold is h = 31*h + field, so with every field hashing to 1 the running
    // value goes 1, 32, 993, 30784, 954305, and the final policy step gives 29583455.
    int hash = name.hashCode();
    hash = 31 * hash + ((options != null) ? options.hashCode() : 0);
    hash = 31 * hash + handler.hashCode();
    hash = 31 * hash + scope.hashCode();
    hash = 31 * hash + settings.hashCode();
    // The policy does not contribute to the hash.
    hash = 31 * hash;
    return hash;
  }
}
