// Stand-in written for this project (see ../TwaLauncher.java): the splash screen a Trusted Web
// Activity may show while it starts; nothing here shows one.
package com.google.androidbrowserhelper.trusted.splashscreens;

public interface SplashScreenStrategy {
}
