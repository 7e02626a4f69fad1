/*
 * Two encodings a request body can take: JSON or FORM.
 */
package unnamed;

public enum BodyFormat {
  JSON,
  FORM;
}
