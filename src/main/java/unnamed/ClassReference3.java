/*
 * Describes a class from the internal slash-separated name in kotlinClass. getClassId splits that
 * name at its last '/': the part before it, with '/' turned into '.', becomes the package
 * identifier, and the part after it becomes the short name. describe wraps the full name of that
 * id in "Class '...'".
 */
package unnamed;

public final class ClassReference3 implements ClassReferenceBase {
  public KotlinClassFile kotlinClass;
  public KotlinClassFile fileFacade;
  public ClassKey2 packageData;

  @Override
  public String describe() {
    return DateTimeUtilsKt.buildWithChar(new StringBuilder("Class '"), this.getClassId().toFullName().path.text, '\'');
  }

  public ClassRelation getClassId() {
    KotlinClassFile kotlinClass2 = kotlinClass;
    String str = kotlinClass2.className;
    // For example "a/b/C" gives a slash at index 3, so the package is "a.b"; a name with no slash
    // falls to the ROOT identifier.
    int lastIndexOf2 = str.lastIndexOf("/");

    ClassIdentifier classIdentifier;
    if (lastIndexOf2 == -1) {
      classIdentifier = ClassIdentifier.ROOT;
      if (classIdentifier == null) {
        KotlinClassFile.reportBadIndex(9);
        throw null;
      }
    } else {
      classIdentifier = new ClassIdentifier(str.substring(0, lastIndexOf2).replace('/', '.'));
    }

    String fullName = kotlinClass2.className;
    if (fullName == null) {
      KotlinClassFile.reportBadIndex(10);
      throw null;
    }

    ShortName shortName = ShortName.of(StringUtils.substringAfterLast('/', fullName, fullName));
    return new ClassRelation(classIdentifier, shortName);
  }

  @Override
  public String toString() {
    return new StringBuilder(ClassReference3.class.getSimpleName()).append(": ").append(this.kotlinClass).toString();
  }
}
