// Stand-in for the class that the data binding compiler (part of the Android Gradle plugin, which this build
// does not run) writes into every app that uses data binding. It lists the binding adapters that need an
// instance; the app's layouts bind no expressions, so it lists none.
package androidx.databinding;

public interface DataBindingComponent {
}
