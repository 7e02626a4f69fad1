#!/usr/bin/env bash
# The resource step. Run from the repository root after the AARs are unpacked to target/aar/<aar>/.
# Needs Debian's aapt and android-framework-res (aapt 1, Android 10 framework) and python3.
# 1. Copies each AAR's res/ to target/aapt/res/<aar>/, adjusted where aapt 1 can't read it:
#    folders above -v29 dropped, <macro> inlined, <id> as <item type="id">, fraction dimens,
#    one <attr> per name in a declare-styleable, framework attrs newer than API 29 as local
#    attrs named android_<attr> (so R.styleable.<X>_android_<attr> stays), @id/ as @+id/ in layouts.
# 2. Merges the library manifests into src/main/AndroidManifest.xml: target/aapt/AndroidManifest.xml.
# 3. aapt package: src/main/res first, then every AAR's res as overlay. Ids pinned by
#    src/main/res/values/public.xml. Writes target/aapt/resources.ap_ (read by Robolectric through
#    test_config.properties) and R.java for the app, for every AAR's package and for every package
#    in EXTRA to target/generated-sources/r.
set -euo pipefail
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP=com.pg.oralb.oralbapp
# Packages whose R the code uses that no AAR's manifest names; `unnamed` is the renamed-class package.
EXTRA=unnamed:androidx.compose.ui.viewbinding:codes.alchemy.oralb.blesdk:com.pg.oralb.designlibrary:com.sydalio.android:com.pg.oralb.comino:coil.base:androidx.test.core:androidx.test.core.ktx:com.google.android.play.corecommon:androidx.databinding.library.baseAdapters
# ${...} placeholders in library manifests; settings point at this machine.
PLACEHOLDERS="applicationId=$APP auth0Domain=localhost auth0Scheme=https"

out=target/aapt
rm -rf "$out" target/generated-sources/r
mkdir -p "$out/res" target/generated-sources/r
aapt dump resources "$FRAMEWORK" 2>/dev/null \
  | sed -nE 's/.*spec resource 0x01[0-9a-f]{6} android:([a-z]+\/[A-Za-z0-9_.]+).*/\1/p' | sort -u > "$out/framework-names.txt"

python3 - "$out" "$APP" "$PLACEHOLDERS" <<'EOF'
import os, re, sys, glob, shutil
out, app, placeholders = sys.argv[1], sys.argv[2], dict(p.split('=', 1) for p in sys.argv[3].split())
fw = set(open(os.path.join(out, 'framework-names.txt')).read().split())
fw_attrs = {n[5:] for n in fw if n.startswith('attr/')}
new_attrs = {}          # android_<name> -> format, declared once in a values file of our own
aars = sorted(d for d in glob.glob('target/aar/*') if os.path.isfile(os.path.join(d, 'AndroidManifest.xml')))

def too_new(qualifiers):
    return any(re.fullmatch(r'v(\d+)', q) and int(q[1:]) > 29 for q in qualifiers.split('-')[1:])

def unknown_fw_ref(m):
    return m.group(0) if m.group(1) in fw else None

ATTR = re.compile(r'<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>', re.S)
def fix_styleable(block):
    seen = set()
    def one(m):
        el = m.group(0)
        name = re.search(r'name="([^"]+)"', el).group(1)
        if name in seen:
            return ''
        seen.add(name)
        if name.startswith('android:'):
            if name[8:] not in fw_attrs:
                fmt = re.search(r'format="([^"]+)"', el)
                new_attrs.setdefault('android_' + name[8:], fmt.group(1) if fmt else 'float')
                return '<attr name="android_%s"/>' % name[8:]
            el = re.sub(r'\s+format="[^"]*"', '', el)
        return el
    return ATTR.sub(one, block)

def fix_values(s, macros):
    s = re.sub(r'<macro\b[^>]*>.*?</macro>', '', s, flags=re.S)
    s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    s = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
    s = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>',
               r'<item type="dimen" name="\1" format="fraction">\2</item>', s)
    s = re.sub(r'<declare-styleable\b.*?</declare-styleable>', lambda m: fix_styleable(m.group(0)), s, flags=re.S)
    # style items for framework attrs this framework lacks
    s = re.sub(r'<item\s+name="android:(\w+)"[^>]*>.*?</item>',
               lambda m: m.group(0) if m.group(1) in fw_attrs else '', s, flags=re.S)
    return s

def fix_common(s, macros):
    s = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], s)
    # attributes of framework attrs newer than this framework
    s = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in fw_attrs or m.group(1) in ('name', 'type') else '', s)
    return s

for d in aars:
    res = os.path.join(d, 'res')
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    dest = os.path.join(out, 'res', os.path.basename(d))
    macros = {}
    for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
        for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', open(f, encoding='utf-8').read(), re.S):
            macros[m.group(1)] = m.group(2).strip()
    for sub in sorted(os.listdir(res)):
        if too_new(sub):
            continue
        for f in os.listdir(os.path.join(res, sub)):
            src, dst = os.path.join(res, sub, f), os.path.join(dest, sub, f)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copyfile(src, dst)
                continue
            s = open(src, encoding='utf-8').read()
            if sub.startswith('values'):
                s = fix_values(s, macros)
            s = fix_common(s, macros)
            if sub.startswith('layout'):
                s = s.replace('"@id/', '"@+id/')
            open(dst, 'w', encoding='utf-8').write(s)
os.makedirs(os.path.join(out, 'res', 'zz-compat', 'values'))
with open(os.path.join(out, 'res', 'zz-compat', 'values', 'attrs.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for n, fmt in sorted(new_attrs.items()):
        f.write('    <attr name="%s" format="%s"/>\n' % (n, fmt))
    f.write('</resources>\n')

# Manifest: the app's, plus each library's permissions and application components.
def subst(s, pkg):
    s = re.sub(r'\$\{(\w+)\}', lambda m: placeholders[m.group(1)], s)
    return re.sub(r'android:name="\.', 'android:name="%s.' % pkg, s)
COMP = re.compile(r"<(activity-alias|activity|service|receiver|provider)\b[^>]*?(?:/>|>.*?</\1>)", re.S)
app_manifest = open('src/main/AndroidManifest.xml', encoding='utf-8').read()
app_manifest = re.sub(r'\$\{(\w+)\}', lambda m: placeholders[m.group(1)], app_manifest)
names = set(re.findall(r'<(?:activity|activity-alias|service|receiver|provider)\b[^>]*?android:name="([^"]+)"', app_manifest))
perms = set(re.findall(r'<uses-permission\b[^>]*?android:name="([^"]+)"', app_manifest))
def super_of(cls):
    # Superclass of a class in target/classes, read from the class file's constant pool.
    import struct
    path = os.path.join('target/classes', cls.replace('.', '/') + '.class')
    if not os.path.isfile(path):
        return None
    b = open(path, 'rb').read()
    n, i, pool = struct.unpack('>H', b[8:10])[0], 10, {}
    k = 1
    while k < n:
        tag = b[i]
        if tag == 1:
            ln = struct.unpack('>H', b[i+1:i+3])[0]; pool[k] = b[i+3:i+3+ln].decode('utf-8', 'replace'); i += 3 + ln
        elif tag == 7:
            pool[k] = ('class', struct.unpack('>H', b[i+1:i+3])[0]); i += 3
        elif tag in (8, 16, 19, 20):
            i += 3
        elif tag == 15:
            i += 4
        elif tag in (3, 4, 9, 10, 11, 12, 17, 18):
            i += 5
        elif tag in (5, 6):
            i += 9; k += 1
        k += 1
    sup = struct.unpack('>H', b[i+4:i+6])[0]
    return pool[pool[sup][1]].replace('/', '.') if sup else 'java.lang.Object'
def loadable(cls):
    # Robolectric creates every manifest receiver at start: a library receiver whose class or
    # superclass is not in the build would stop every test, so it is not merged.
    while cls and not cls.startswith(('android.', 'java.')):
        cls = super_of(cls)
    return cls is not None
add_perms, add_comps, meta = [], [], {}
for d in aars:
    s = re.sub(r'<!--.*?-->', '', open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read(), flags=re.S)
    pkg = re.search(r'package="([^"]+)"', s).group(1)
    s = subst(s, pkg)
    for m in re.finditer(r'<uses-permission\b[^>]*?android:name="([^"]+)"[^>]*?/>', s):
        if m.group(1) not in perms:
            perms.add(m.group(1)); add_perms.append(m.group(0))
    appl = re.search(r'<application\b[^>]*?(?:/>|>(.*?)</application>)', s, re.S)
    for m in COMP.finditer(appl.group(1) or '' if appl else ''):
        el = m.group(0)
        name = re.search(r'android:name="([^"]+)"', el).group(1)
        if 'tools:node="remove"' in el:
            continue
        if name in names:   # merge meta-data into the earlier declaration (e.g. InitializationProvider)
            meta.setdefault(name, []).extend(re.findall(r'<meta-data\b[^>]*?/>', el, re.S))
            continue
        if m.group(1) == 'receiver' and not loadable(name):
            print('aapt.sh: receiver %s (%s) not merged: it or a superclass is not in target/classes' % (name, pkg))
            continue
        names.add(name); add_comps.append(el)
for name, items in meta.items():
    for i, el in enumerate(add_comps):
        if 'android:name="%s"' % name in el:
            tag = re.match(r'<([\w-]+)', el).group(1)
            body = '\n'.join(dict.fromkeys(x for x in items if x not in el))
            add_comps[i] = el[:-2] + '>' + body + '</%s>' % tag if el.endswith('/>') else el.replace('</%s>' % tag, body + '</%s>' % tag)
            break
    else:   # declared by the app itself: its meta-data go into the app's element
        m = next(m for m in COMP.finditer(app_manifest) if 'android:name="%s"' % name in m.group(0))
        el, tag = m.group(0), m.group(1)
        body = '\n'.join(dict.fromkeys(x for x in items if x not in el))
        app_manifest = app_manifest.replace(el, el[:-2] + '>' + body + '</%s>' % tag if el.endswith('/>') else el.replace('</%s>' % tag, body + '</%s>' % tag), 1)
merged = app_manifest.replace('<application', '\n'.join(add_perms) + '\n<application', 1)
merged = merged.replace('</application>', '\n'.join(add_comps) + '\n</application>', 1)
open(os.path.join(out, 'AndroidManifest.xml'), 'w', encoding='utf-8').write(merged)
pkgs = sorted({re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read()).group(1) for d in aars})
open(os.path.join(out, 'aar-packages.txt'), 'w').write('\n'.join(pkgs) + '\n')
open(os.path.join(out, 'aar-res-dirs.txt'), 'w').write('\n'.join(sorted(os.path.join(out, 'res', n) for n in os.listdir(os.path.join(out, 'res')))) + '\n')
EOF

packages=$( (tr ':' '\n' <<<"$EXTRA"; cat "$out/aar-packages.txt") | grep -vx "$APP" | sort -u | paste -sd: -)
args=()
[ -d src/main/assets ] && args+=(-A src/main/assets)
while read -r d; do args+=(-S "$d"); done < "$out/aar-res-dirs.txt"
aapt package -f -m --auto-add-overlay --no-version-vectors --no-crunch \
  -M "$out/AndroidManifest.xml" -I "$FRAMEWORK" \
  -S src/main/res "${args[@]}" \
  -J target/generated-sources/r -F "$out/resources.ap_"
# aapt's --extra-packages writes the same R into each package, one package at a time (about 45 s for
# these); copying the app's R with its package line changed gives the same files.
app_r=target/generated-sources/r/${APP//.//}/R.java
for p in ${packages//:/ }; do
  mkdir -p "target/generated-sources/r/${p//.//}"
  sed "s/^package $APP;\$/package $p;/" "$app_r" > "target/generated-sources/r/${p//.//}/R.java"
done
echo "aapt: $(find target/generated-sources/r -name R.java | wc -l) R classes, $out/resources.ap_"
# The R classes are compiled here, into target/classes, so that Kotlin and javac read them as
# classes (as sources, 150 copies of a large R would slow both compilers badly).
find target/generated-sources/r -name R.java > "$out/r-sources.txt"
javac -J-Xmx4g -nowarn -proc:none -source 17 -target 17 -encoding UTF-8 -d target/classes @"$out/r-sources.txt"
echo "aapt: R classes compiled into target/classes"
