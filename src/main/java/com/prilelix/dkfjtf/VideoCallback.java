package com.prilelix.dkfjtf;

/**
 * The ad callback that the game's calls hand to the rewarded video.
 */
public interface VideoCallback extends AdCallback {
}
