// Player stand-in: the default bandwidth meter, also a transfer listener.
package c.e.b.b.q0;

public class k_2 implements d_2, t {
}
