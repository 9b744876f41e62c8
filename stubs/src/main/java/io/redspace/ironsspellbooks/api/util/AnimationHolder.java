// Stand-in for Iron's Spells 'n Spellbooks: a player animation by its id.
package io.redspace.ironsspellbooks.api.util;

public record AnimationHolder(String animationId) {
}
