/*
 * Presents a file-level container, identified by the Java class in jClass, as a source of
 * functions, variables and local properties. Every lookup first forces dataLazy to get
 * PackageData. Name lookups then go to its declaration scope with LookupSource.FROM_REFLECTION,
 * while indexed lookups read proto data from its file parts or from the package proto. Equality,
 * hashing and the string form depend on jClass alone, and the static scope and nested classes are
 * always empty.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class FileClassImpl extends ContainerClass {
   public static final int FLAGS;
   public Class jClass;
   public LazyValue dataLazy;

   static {
      FLAGS = 0;
   }

   @Override
   public final Collection getFunctions(DeclarationName name) {
      CachedValue scope = ((PackageData) this.dataLazy.getValue()).scope;
      PropertyHandle property = PackageData.PROPERTIES[1];
      // Forces the cached scope; the getClass call after it throws NullPointerException if the
      // scope came back null, before the cast can run.
      Object scopeValue = scope.invoke();
      scopeValue.getClass();
      return ((DeclarationScope) scopeValue).getFunctions(name, LookupSource.FROM_REFLECTION);
   }

   @Override
   public final FunctionProto getFunction(int index) {
      // Takes one file part through elementOrNull; a null result, or a module holder with no
      // function list, makes this method return null.
      TimelineLists fragmentStateClusters = (TimelineLists) CollectionUtils2.elementOrNull((List) ((PackageData) this.dataLazy.getValue()).fileParts.getValue());
      if (fragmentStateClusters != null) {
         ExtensionKey moduleKey = DefaultModuleHolder.KEY;
         moduleKey.getClass();
         DefaultModuleHolder moduleHolder = (DefaultModuleHolder) CloseUtils.getExtension(fragmentStateClusters.proto, moduleKey);
         ArrayList descriptors = moduleHolder.functions;
         if (descriptors != null) {
            // The index goes through getOrNull rather than a plain get.
            return (FunctionProto) CollectionUtils2.getOrNull(index, descriptors);
         }
      }

      return null;
   }

   @Override
   public final PropertyInfo getLocalProperty(int index) {
      CachedValue scope = ((PackageData) this.dataLazy.getValue()).scope;
      PropertyHandle property = PackageData.PROPERTIES[1];
      Object scopeValue = scope.invoke();
      scopeValue.getClass();
      DeclarationScope memberScope = (DeclarationScope) scopeValue;
      LazyPackageMemberScope lazyPackageMemberScope;
      // Indexed local properties come only from a LazyPackageMemberScope; any other kind of scope
      // falls through to null.
      if (memberScope instanceof LazyPackageMemberScope) {
         lazyPackageMemberScope = (LazyPackageMemberScope) memberScope;
      } else {
         lazyPackageMemberScope = null;
      }
      if (lazyPackageMemberScope != null) {
         ScopeContext context = lazyPackageMemberScope.components;
         PackageProto vartype = lazyPackageMemberScope.packageProto;
         ProtoExtension extension = ProtoExtensions.packageLocalVariable;
         extension.getClass();
         ProtoProperty proto = (ProtoProperty) AppUtils4.getExtension(vartype, extension, index);
         if (proto != null) {
            Class javaClass = this.jClass;
            // The owner holder points back at this container; the store-store fence publishes that
            // write before the holder is handed to the deserializer.
            OwnerHolder element = new OwnerHolder();
            element.owner = this;
            VarHandle.storeStoreFence();
            // requireNonNull makes a package proto without a type table fail with
            // NullPointerException instead of building a table from null.
            return (PropertyInfo) DescriptorFactory.deserialize(javaClass, element, proto, (ProtoNameResolver) context.nameResolver, new ProtoTypeTable(Objects.requireNonNull(vartype.typeTable)), (BinaryVersionInfo) context.metadataVersion, PropertyDeserializer.INSTANCE);
         }
      }

      return null;
   }

   @Override
   public final Collection getDeclaredMembersByName(DeclarationName name) {
      CachedValue scope = ((PackageData) this.dataLazy.getValue()).scope;
      PropertyHandle property = PackageData.PROPERTIES[1];
      Object scopeValue = scope.invoke();
      scopeValue.getClass();
      return ((DeclarationScope) scopeValue).getVariables(name, LookupSource.FROM_REFLECTION);
   }

   @Override
   public final Class getJavaClass() {
      return this.jClass;
   }

   @Override
   public final Class resolveJavaClass() {
      // Prefers the facade class recorded in PackageData and falls back to jClass when none is
      // present.
      Class value = (Class) ((PackageData) this.dataLazy.getValue()).facadeClass.getValue();
      if (value == null) {
         return this.jClass;
      }
      return value;
   }

   @Override
   public final Collection getStaticScope() {
      return (Collection) EmptyCollection.INSTANCE;
   }

   @Override
   public final Collection getNestedClasses() {
      return (Collection) EmptyCollection.INSTANCE;
   }

   public final ArrayList collectDescriptors() {
      // Flattens the descriptors of each file part into one fresh list, in file-part order; no
      // parts give an empty list.
      Iterable fileParts = (Iterable) (List) ((PackageData) this.dataLazy.getValue()).fileParts.getValue();
      ArrayList descriptors = new ArrayList<>();
      for (TimelineLists fragmentStateClusters : (Iterable<TimelineLists>) fileParts) {
         CollectionUtils2.addAll(descriptors, fragmentStateClusters.descriptors);
      }

      return descriptors;
   }

   @Override
   public final boolean equals(Object other) {
      // Two instances are equal exactly when their jClass values are equal, which matches hashCode
      // below.
      return other instanceof FileClassImpl && this.jClass.equals(((FileClassImpl) other).jClass);
   }

   @Override
   public final int hashCode() {
      return this.jClass.hashCode();
   }

   @Override
   public final String toString() {
      return "file class " + ClassIdMapper.map(this.jClass).asString();
   }
}
