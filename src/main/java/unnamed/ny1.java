/*
 * Interface extending rz2 with methods returning twa, ny1 and n5c.
 */
package unnamed;

public interface ny1 extends rz2 {
    twa R();

    ny1 a();

    n5c g();
}
