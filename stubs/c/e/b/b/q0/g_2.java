// Player stand-in: a data source; a_2 is its factory.
package c.e.b.b.q0;

public interface g_2 {
    interface a_2 {
    }
}
