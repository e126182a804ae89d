// Stands in for ButterKnife's Unbinder: a() clears the bindings.
package butterknife;

/**
 * No EMPTY constant here, unlike ButterKnife's Unbinder, which has one that unbinds nothing.
 */
public interface Unbinder {
    void a();
}
