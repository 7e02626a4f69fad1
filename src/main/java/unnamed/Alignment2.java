/*
 * Three alignment constants, LEFT, CENTER and RIGHT, with no extra data.
 */
package unnamed;

public enum Alignment2 {
   LEFT,
   CENTER,
   RIGHT
}
