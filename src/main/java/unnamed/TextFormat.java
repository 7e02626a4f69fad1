/*
 * Renders a protobuf-lite message as indented text by reflecting over its accessor methods.
 * appendMessage indexes the class's declared setters, has-methods and getters, then for each field
 * that is set or differs from its default calls appendField. appendField writes one "name: value"
 * line or a braced block. Lists and maps expand to one line per element, nested messages and map
 * entries recurse two spaces deeper, and unknown fields print last under their field numbers.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormat {
    /**
     * Source of spaces for appendIndent, which copies at most 80 at a time.
     */
    public static final char[] INDENT_SPACES = new char[80];

    static {
        Arrays.fill(INDENT_SPACES, ' ');
    }

    /**
     * A list or map prints no line of its own: each element or entry is appended under the same
     * name and indent, so a repeated field shows as several lines.
     */
    public static void appendField(StringBuilder out, int indent, String fieldName, Object field) {
        if (!(field instanceof List)) {
            if (!(field instanceof Map)) {
                out.append('\n');
                appendIndent(out, indent);
                // Turns camelCase into snake_case: "fooBarBaz" becomes "foo_bar_baz", and "URL"
                // becomes "u_r_l" since every capital after the first gets an underscore.
                if (!fieldName.isEmpty()) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(Character.toLowerCase(fieldName.charAt(0)));
                    for (int i = 1; i < fieldName.length(); i++) {
                        char charAt = fieldName.charAt(i);
                        if (Character.isUpperCase(charAt)) {
                            builder.append("_");
                        }
                        builder.append(Character.toLowerCase(charAt));
                    }
                    fieldName = builder.toString();
                }
                out.append(fieldName);
                // A String is encoded as UTF-8 and escaped byte by byte, exactly like a ByteString
                // value, then quoted.
                if (field instanceof String) {
                    out.append(": \"");
                    String str = (String) field;
                    ByteString byteString = ByteString.EMPTY;
                    out.append(Escapes.escapeBytes(new ByteString(str.getBytes(Charsets.UTF_8))));
                    out.append('\"');
                } else if (field instanceof ByteString) {
                    out.append(": \"");
                    out.append(Escapes.escapeBytes((ByteString) field));
                    out.append('\"');
                } else if (field instanceof GeneratedMessageLite) {
                    // The nested body sits at indent + 2 and the closing brace on its own line at
                    // the original indent.
                    out.append(" {");
                    appendMessage((GeneratedMessageLite) field, out, indent + 2);
                    out.append("\n");
                    appendIndent(out, indent);
                    out.append("}");
                } else if (field instanceof Map.Entry) {
                    // A map entry prints as a block with "key" and "value" fields, each of which
                    // may itself recurse.
                    int i2 = indent + 2;
                    out.append(" {");
                    Map.Entry entry = (Map.Entry) field;
                    appendField(out, i2, "key", entry.getKey());
                    appendField(out, i2, "value", entry.getValue());
                    out.append("\n");
                    appendIndent(out, indent);
                    out.append("}");
                } else {
                    // Any other value, such as a number, boolean or enum, is printed with its
                    // toString.
                    out.append(": ");
                    out.append(field);
                }
            } else {
                for (Map.Entry entry2 : (Set<Map.Entry>) ((Map) field).entrySet()) {
                    appendField(out, indent, fieldName, entry2);
                }
            }
        } else {
            for (Object obj : (List) field) {
                appendField(out, indent, fieldName, obj);
            }
        }
    }

    /**
     * Example: indent 170 appends 80, 80, then 10 spaces; zero or a negative indent appends
     * nothing.
     */
    public static void appendIndent(StringBuilder buf, int indent) {
        while (indent > 0) {
            int length = INDENT_SPACES.length;
            if (indent <= length) {
                length = indent;
            }
            buf.append(TextFormat.INDENT_SPACES, 0, length);
            indent -= length;
        }
    }

    /**
     * Only methods the class itself declares are indexed, and static ones or names under three
     * characters are skipped. Setters go by name into a set, public no-argument has-methods into a
     * map, and public no-argument getters into a TreeMap, so fields print sorted by getter name.
     */
    public static void appendMessage(GeneratedMessageLite message, StringBuilder buf, int indent) {
        HashSet hashSet = new HashSet();
        HashMap hashMap = new HashMap();
        TreeMap treeMap3 = new TreeMap();
        for (Method method : message.getClass().getDeclaredMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    hashSet.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hashMap.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        treeMap3.put(method.getName(), method);
                    }
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) treeMap3.entrySet()) {
            // Strips "get" to leave the field name in camel case.
            String substring = ((String) entry.getKey()).substring(3);
            // A repeated field's getter getFooList returning List prints as "foo"; OrBuilderList
            // getters and a bare getList are excluded.
            if (substring.endsWith("List") && !substring.endsWith("OrBuilderList") && !substring.equals("List")) {
                Method method2 = (Method) entry.getValue();
                if (method2 != null && method2.getReturnType().equals(List.class)) {
                    appendField(buf, indent, substring.substring(0, substring.length() - 4), GeneratedMessageLite.readProperty(method2, message));
                    continue;
                }
            }
            // A map field's getter getFooMap must return Map, be public and not be deprecated; it
            // prints as "foo".
            if (substring.endsWith("Map") && !substring.equals("Map")) {
                Method method4 = (Method) entry.getValue();
                if (method4 != null && method4.getReturnType().equals(Map.class)
                        && !method4.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method4.getModifiers())) {
                    appendField(buf, indent, substring.substring(0, substring.length() - 3), GeneratedMessageLite.readProperty(method4, message));
                    continue;
                }
            }
            // Other fields need a matching setter, and getFooBytes is skipped when getFoo also
            // exists, so one string field is not printed a second time as bytes.
            if (hashSet.contains("set".concat(substring))
                    && (!substring.endsWith("Bytes") || !treeMap3.containsKey("get".concat(substring.substring(0, substring.length() - 5))))) {
                Method method6 = (Method) entry.getValue();
                Method method7 = (Method) hashMap.get("has".concat(substring));
                if (method6 != null) {
                    Object readProperty = GeneratedMessageLite.readProperty(method6, message);
                    // Without a has-method, a field is printed only when it is not at its default value
                    if (method7 == null) {
                        // Defaults skipped: false, 0, a float or double whose raw bits are all
                        // zero (so -0.0 is printed), an empty string or bytes, a message identical
                        // to its own runMethod(6) result, and enum ordinal 0; values of other
                        // types, such as Long, always print.
                        if (readProperty instanceof Boolean) {
                            if (!((Boolean) readProperty).booleanValue()) {
                                continue;
                            }
                        } else if (readProperty instanceof Integer) {
                            if (((Integer) readProperty).intValue() == 0) {
                                continue;
                            }
                        } else if (readProperty instanceof Float) {
                            if (Float.floatToRawIntBits(((Float) readProperty).floatValue()) == 0) {
                                continue;
                            }
                        } else if (readProperty instanceof Double) {
                            if (Double.doubleToRawLongBits(((Double) readProperty).doubleValue()) == 0L) {
                                continue;
                            }
                        } else if (readProperty instanceof String) {
                            if (readProperty.equals("")) {
                                continue;
                            }
                        } else if (readProperty instanceof ByteString) {
                            if (readProperty.equals(ByteString.EMPTY)) {
                                continue;
                            }
                        } else if (readProperty instanceof LazyMessage) {
                            if (readProperty == (GeneratedMessageLite) ((GeneratedMessageLite) readProperty).runMethod(6)) {
                                continue;
                            }
                        } else if ((readProperty instanceof Enum) && ((Enum) readProperty).ordinal() == 0) {
                            continue;
                        }
                    } else if (!((Boolean) GeneratedMessageLite.readProperty(method7, message)).booleanValue()) {
                        continue;
                    }
                    appendField(buf, indent, substring, readProperty);
                }
            }
        }
        // Unknown fields come after all known ones, in their stored order.
        UnknownFields unknownFields = message.unknownFields;
        if (unknownFields != null) {
            // The field number is the tag without its three wire-type bits
            for (int i = 0; i < unknownFields.count; i++) {
                // Example: tag 26 shifted right by 3 prints the field under the name "3".
                appendField(buf, indent, String.valueOf(unknownFields.tags[i] >>> 3), unknownFields.values[i]);
            }
        }
    }
}
