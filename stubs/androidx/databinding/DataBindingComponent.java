// Replacement for the data binding runtime (androidx.databinding): the component that binding
// adapters with instance methods are reached through. This app's adapters are all static, so it
// declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
