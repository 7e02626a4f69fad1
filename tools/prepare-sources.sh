#!/usr/bin/env bash
# Run by the build (generate-sources).
# 1. Unpacks each AAR that the dependency plugin copied to target/aar-files: its res/, manifest and
#    R.txt into target/aar/<file>/, its classes.jar and libs/*.jar into target/classes, so that
#    Kotlin, javac and the tests all see the library classes.
# 2. Copies every source file of src/main/java that left-out.txt does not name into
#    target/included-src, the tree that the build compiles. left-out.txt: one path a line
#    (relative to the repository root), then white space and the reason.
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target/classes target/aar
for f in target/aar-files/*.aar; do
  d=target/aar/$(basename "$f" .aar)
  [ -f "$d/.done" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -qq -o "$f" -d "$d" -x 'jni/*' 'proguard.txt' 'lint.jar' 'public.txt' 'annotations.zip'
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d target/classes -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*'
  done
  rm -f "$d"/classes.jar; touch "$d/.done"
done
out=target/included-src
rm -rf "$out"; mkdir -p "$out"
awk '/^src\/main\/java\// {print substr($1, 15)}' left-out.txt | sort -u > target/left-out.paths
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) \
  | comm -23 - target/left-out.paths > target/included.paths
(cd src/main/java && tar cf - -T ../../../target/included.paths) | (cd "$out" && tar xf -)
echo "prepare-sources: $(wc -l < target/included.paths) files in the build, $(wc -l < target/left-out.paths) left out"
