package com.prilelix.o;

import android.app.Application;

/**
 * Stand-in for the channel SDK's base application, which is not part of this project.
 */
public class ChBaseApplication extends Application {
}
