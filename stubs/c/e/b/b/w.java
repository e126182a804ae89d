// Player stand-in: the playback parameters (never changed here).
package c.e.b.b;

public class w {
}
