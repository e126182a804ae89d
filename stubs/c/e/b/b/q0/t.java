// Player stand-in: a transfer listener.
package c.e.b.b.q0;

public interface t {
}
