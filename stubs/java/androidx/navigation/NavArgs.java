// Stand-in for AndroidX navigation's NavArgs.
package androidx.navigation;

public interface NavArgs {
}
