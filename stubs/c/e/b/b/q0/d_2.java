// Player stand-in: a bandwidth meter.
package c.e.b.b.q0;

public interface d_2 {
}
