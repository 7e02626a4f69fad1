/*
 * Lazily computes reflection data for a property, with the choice fixed by mode. Mode 0 finds the
 * java.lang.reflect.Field that backs the target property, or null. Any other mode returns the
 * return type of the target's caller. target is assigned after construction and must be set before
 * invoke runs.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.LinkedHashSet;
import kotlin.jvm.functions.Function0;
import kotlin.NoWhenBranchMatchedException;

public final class LazyValueComputer implements Function0 {
   public final int mode;
   public PropertyReflection target;

   public LazyValueComputer(int mode) {
      this.mode = mode;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      PropertyReflection target = this.target;
      switch (mode) {
         case 0: {
            ClassIdRef defaultClassId = SignatureMapper.defaultClassId;
            PropertyDecl descriptor = target.getDescriptor();
            DeclarationContainer container = target.container;
            // The signature kind decides the result. A Kotlin property searches for its backing
            // field, and a Java field is returned directly. A Java method or mapped property gives
            // null, and any other kind throws NoWhenBranchMatchedException.
            PropertySignature signature = SignatureMapper.mapPropertySignature(descriptor);
            boolean isKotlinProperty = signature instanceof KotlinPropertySignature;
            Field field = null;
            if (isKotlinProperty) {
               KotlinPropertySignature kotlinSignature = (KotlinPropertySignature)signature;
               PropertyProto proto = kotlinSignature.proto;
               PropertyDecl propertyDescriptor = kotlinSignature.descriptor;
               ProtoExtensions extensions = JvmProtoUtils.extensions;
               NameTable nameResolver = kotlinSignature.nameResolver;
               TypeTable typeTable = kotlinSignature.typeTable;
               boolean backingFieldAnnotated = true;
               // A null field signature means the property has no backing field, so the result
               // stays null.
               FieldSignature fieldSignature = JvmProtoUtils.getFieldSignature(proto, nameResolver, typeTable, true);
               if (fieldSignature != null) {
                  // Find the class that declares the backing field.
                  Class owner;
                  // The labelled block lets each rule break out with the class that declares the
                  // field already chosen.
                  findOwner: {
                     // Fake overrides skip the companion checks and go straight to the rule based
                     // on where the property was moved from.
                     if (propertyDescriptor.getKind() != MemberKind.FAKE_OVERRIDE) {
                        DeclarationDecl parent = propertyDescriptor.getContainingDeclaration();
                        if (parent == null) {
                           // A missing parent is reported and then fails with NullPointerException
                           // from throw null.
                           ParameterErrors.reportNull(1);
                           throw null;
                        }
                        if (DescriptorUtils.isCompanionObject(parent)) {
                           DeclarationDecl grandParent = parent.getContainingDeclaration();
                           if (DescriptorUtils.isKind(grandParent, ClassKind.CLASS) || DescriptorUtils.isKind(grandParent, ClassKind.ENUM_CLASS)) {
                              ClassDecl companion = (ClassDecl)parent;
                              LinkedHashSet mappedIds = CompanionMapping.mappedClassIds;
                              if (!DescriptorUtils.isCompanionObject(companion)) {
                                 owner = container.getJavaClass().getEnclosingClass();
                                 break findOwner;
                              }
                              LinkedHashSet knownIds = CompanionMapping.mappedClassIds;
                              ClassIdRef classId = DescriptorNames.getClassId(companion);
                              // When the companion's outer class id is not in the mapped set, the
                              // field lives in the class that encloses the companion. A mapped id
                              // falls through to the later rules.
                              if (!ListUtils.contains(knownIds, classId != null ? classId.getOuterClassId() : null)) {
                                 owner = container.getJavaClass().getEnclosingClass();
                                 break findOwner;
                              }
                           }
                        }
                        if (DescriptorUtils.isCompanionObject(propertyDescriptor.getContainingDeclaration())) {
                           AuthStep backingField = propertyDescriptor.getBackingField();
                           // When the backing field is absent or lacks the JvmField annotation,
                           // the property's own annotation decides. An annotated backing field
                           // alone is enough to choose the enclosing class.
                           if ((backingField == null || !backingField.getAnnotations().hasAnnotation(JvmAnnotations.JVM_FIELD))
                                 ? propertyDescriptor.getAnnotations().hasAnnotation(JvmAnnotations.JVM_FIELD)
                                 : backingFieldAnnotated) {
                              owner = container.getJavaClass().getEnclosingClass();
                              break findOwner;
                           }
                        }
                     }
                     // A property moved out of a companion lives in the enclosing class. Otherwise
                     // a class parent maps to its Java class, and any other parent uses the
                     // container's class.
                     if (!JvmProtoUtils.isMovedFromCompanion(proto)) {
                        DeclarationDecl parent = propertyDescriptor.getContainingDeclaration();
                        if (parent instanceof ClassDecl) {
                           owner = ClassMapper.toJavaClass((ClassDecl)parent);
                        } else {
                           owner = container.getJavaClass();
                        }
                     } else {
                        owner = container.getJavaClass().getEnclosingClass();
                     }
                  }
                  // A null owner, such as a class with no enclosing class, leaves the field null.
                  if (owner != null) {
                     try {
                        // getDeclaredField searches only fields declared on that class, not
                        // inherited ones.
                        field = owner.getDeclaredField(fieldSignature.name);
                     } catch (NoSuchFieldException e) {
                        // No such field: the result stays null.
                     }
                  }
               }
            } else if (signature instanceof JavaFieldSignature) {
               field = ((JavaFieldSignature)signature).field;
            } else if (!(signature instanceof JavaMethodSignature) && !(signature instanceof MappedPropertySignature)) {
               throw new NoWhenBranchMatchedException();
            }
            return field;
         }
         default:
            // Each non-zero mode takes this branch.
            return target.getCaller().getReturnType();
      }
   }
}
