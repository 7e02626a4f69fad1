/*
 * Builds a lazily resolved value of the BuiltinTypes.DEPRECATED type from three strings. The only
 * method nests a second resolver of BuiltinTypes.REPLACE_WITH under the replaceWith key. That
 * nested resolver carries the expression and an empty imports list. The outer resolver pairs it
 * with the message and with a level that names an entry of the BuiltinTypes.DEPRECATION_LEVEL
 * class.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public abstract class DiagnosticFactory {
    public static final SimpleName MESSAGE_KEY         = SimpleName.of("message");
    public static final SimpleName REPLACE_WITH_KEY    = SimpleName.of("replaceWith");
    public static final SimpleName LEVEL_KEY           = SimpleName.of("level");
    public static final SimpleName EXPRESSION_KEY      = SimpleName.of("expression");
    public static final SimpleName IMPORTS_KEY         = SimpleName.of("imports");

    public static final LazyResolver create(xl6 descriptorUtils,
                                            String message,
                                            String expression,
                                            String level) {
        // descriptorUtils is checked first because both resolvers and the imports type holder are
        // built on it; the three strings are not checked here.
        Objects.requireNonNull(descriptorUtils);

        // Two entries, expression then imports, form the argument map of the nested replaceWith
        // resolver.
        ValuePair3[] replaceWithArguments = new ValuePair3[2];
        replaceWithArguments[0] = new ValuePair3(EXPRESSION_KEY, new StringConstant(expression));
        DescriptorHolder importsType = new DescriptorHolder(5);
        importsType.captured = descriptorUtils;
        // Imports start as an empty list, and their type comes from the holder above, which
        // captures the same descriptorUtils.
        ResultFilter imports = new ResultFilter(EmptyList2.INSTANCE);
        imports.typeProvider = importsType;
        replaceWithArguments[1] = new ValuePair3(IMPORTS_KEY, imports);
        LazyResolver replaceWith = new LazyResolver(
                descriptorUtils,
                BuiltinTypes.REPLACE_WITH,
                MapUtils.mapOf(replaceWithArguments));

        ClassIdentifier deprecationLevelClassId = BuiltinTypes.DEPRECATION_LEVEL;
        // The level string is used as an enum entry name, looked up in the class rebuilt from the
        // parent class id and short name of DEPRECATION_LEVEL; for example, level "ERROR" names
        // the ERROR entry of that class.
        Map arguments = MapUtils.mapOf(new ValuePair3[]{
                new ValuePair3(MESSAGE_KEY, new StringConstant(message)),
                new ValuePair3(REPLACE_WITH_KEY, new DelegatingHolder((Object) replaceWith)),
                new ValuePair3(LEVEL_KEY, new UnresolvedEnumType(
                        new ClassIdWithName(
                                deprecationLevelClassId.getParentClassId(),
                                deprecationLevelClassId.fqName.shortName()),
                        SimpleName.of(level)))});

        return new LazyResolver(descriptorUtils, BuiltinTypes.DEPRECATED, arguments);
    }
}
