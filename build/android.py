#!/usr/bin/env python3
"""Android build steps that Maven has no plug-in for; run by the pom in generate-sources.

1. Puts each AAR's classes (classes.jar and libs/*.jar, copied to target/aar by the pom) into
   target/classes, so that javac and the tests see them.
2. Links src/main/res with the AARs' res/ by Debian's aapt: R.java for the app and for every
   library package (target/generated-sources/r) and the binary resource package that
   Robolectric loads (target/resources.ap_). Debian's aapt is v1 and its framework-res.apk is
   API 29, so the AARs' resources are copied with what v1 cannot read left out (attributes of
   newer platforms, aapt2-only syntax).
3. Writes com/android/tools/test_config.properties, which tells Robolectric where they are.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AAR_DIR = os.path.join(TARGET, "aar")
LIB_RES = os.path.join(TARGET, "aar-res")
CLASSES = os.path.join(TARGET, "classes")
GEN = os.path.join(TARGET, "generated-sources", "r")
APK = os.path.join(TARGET, "resources.ap_")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
RES = os.path.join(ROOT, "src", "main", "res")
ASSETS = os.path.join(ROOT, "src", "main", "assets")

# android: attributes that API 29's framework-res.apk does not define
NEW_ATTRS = ("lStar", "fontVariationSettings", "ttcIndex", "dialogCornerRadius",
             "windowLayoutInDisplayCutoutMode", "queryBackground", "textLocale",
             "accessibilityHeading", "screenReaderFocusable", "accessibilityPaneTitle",
             "outlineAmbientShadowColor", "outlineSpotShadowColor", "forceDarkAllowed",
             "enforceNavigationBarContrast", "enforceStatusBarContrast",
             "windowSplashScreenBackground", "windowSplashScreenAnimatedIcon",
             "windowSplashScreenAnimationDuration", "windowSplashScreenIconBackgroundColor",
             "windowSplashScreenBrandingImage", "autoSizeTextType", "isCredential")


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    package = None
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        for entry in names:
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                extract_jar(z.read(entry))
        if "AndroidManifest.xml" in names:
            m = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml"))
            package = m.group(1).decode() if m else None
        res = [e for e in names if e.startswith("res/") and not e.endswith("/")]
        if not res or not package:
            return None
        out = os.path.join(LIB_RES, name)
        macros = {}
        for entry in res:
            if entry.startswith("res/values") and entry.endswith(".xml"):
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(entry).decode("utf-8")):
                    macros[m.group(1)] = m.group(2).strip()
        for entry in res:
            data = z.read(entry)
            folder = entry.split("/")[1]
            if skip_folder(folder):
                continue
            if entry.endswith(".xml"):
                data = rewrite(data, folder, macros)
            path = os.path.join(out, entry)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(data)
    return package, os.path.join(out, "res")


def extract_jar(data):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            if entry.endswith(".class") and not entry.startswith("META-INF/"):
                path = os.path.join(CLASSES, entry)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, "wb") as f:
                    f.write(jar.read(entry))


def skip_folder(folder):
    """Configurations that aapt v1 with an API 29 framework cannot use (v30+, night-v31, ...)."""
    m = re.search(r"-v(\d+)$", folder)
    return m is not None and int(m.group(1)) > 29


def rewrite(data, folder, macros):
    text = data.decode("utf-8")
    while "@macro/" in text:
        text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
    for attr in NEW_ATTRS:
        text = re.sub(r'\s+android:%s="[^"]*"' % attr, "", text)
        text = re.sub(r'\s*<item name="android:%s"[^>]*>[^<]*</item>' % attr, "", text)
        text = re.sub(r'\s*<item name="android:%s"\s*/>' % attr, "", text)
        text = re.sub(r'\s*<attr name="android:%s"\s*/>' % attr, "", text)
    if folder.startswith("values"):
        # aapt2-only: <macro>, and <id name="x"/> written without type="id"
        text = re.sub(r"\s*<macro [^>]*>.*?</macro>", "", text, flags=re.S)
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                      r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
        text = dedupe_styleable_attrs(text)
    else:
        # aapt2 allows forward references to ids; v1 wants each defined with @+id
        text = re.sub(r'"@id/', '"@+id/', text)
    return text.encode("utf-8")


def dedupe_styleable_attrs(text):
    def fix(m):
        seen = set()
        lines = []
        for line in m.group(0).split("\n"):
            line = re.sub(r'(<attr) format="[^"]*"( name="android:)', r"\1\2", line)
            a = re.search(r'<attr\b[^>]*\bname="([^"]+)"', line)
            if a and a.group(1) in seen:
                continue
            if a:
                seen.add(a.group(1))
            lines.append(line)
        return "\n".join(lines)
    return re.sub(r"<declare-styleable.*?</declare-styleable>", fix, text, flags=re.S)


def replace_changed(new, old):
    """Moves the generated R files into place, leaving unchanged ones untouched so that javac's
    incremental build sees no change."""
    for dirpath, _, names in os.walk(new):
        for name in names:
            src = os.path.join(dirpath, name)
            dst = os.path.join(old, os.path.relpath(src, new))
            if os.path.exists(dst):
                with open(src, "rb") as a, open(dst, "rb") as b:
                    if a.read() == b.read():
                        continue
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.replace(src, dst)
    shutil.rmtree(new)


def alias_new_attrs(gen):
    """Library classes read R.styleable.X_android_<attr> for the attributes dropped above (e.g.
    ColorStateListItem_android_lStar, read by androidx.core when material inflates a color list);
    give each the index of the same-named app attribute of that styleable so they still link."""
    names = "|".join(NEW_ATTRS)
    for dirpath, _, files in os.walk(gen):
        for name in files:
            path = os.path.join(dirpath, name)
            with open(path, encoding="utf-8") as f:
                text = f.read()
            added = re.sub(r"( +)public static final int (\w+)_(%s) = (\d+);" % names,
                           lambda m: m.group(0) if ("int %s_android_%s " % (m.group(2), m.group(3))) in text else
                           "%s\n%spublic static final int %s_android_%s = %s;"
                           % (m.group(0), m.group(1), m.group(2), m.group(3), m.group(4)), text)
            if added != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(added)


def main():
    shutil.rmtree(LIB_RES, ignore_errors=True)
    shutil.rmtree(GEN + ".new", ignore_errors=True)
    os.makedirs(GEN + ".new")
    os.makedirs(CLASSES, exist_ok=True)
    libs = []
    for aar in sorted(os.listdir(AAR_DIR)):
        if aar.endswith(".aar"):
            lib = unpack(os.path.join(AAR_DIR, aar))
            if lib:
                libs.append(lib)
    packages = sorted({p for p, _ in libs})
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-J", GEN + ".new", "-M", MANIFEST, "-I", FRAMEWORK, "-F", APK, "-S", RES]
    for _, res in libs:
        cmd += ["-S", res]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    cmd += ["--extra-packages", ":".join(packages)]
    proc = subprocess.run(cmd, capture_output=True, text=True)
    if proc.returncode != 0:
        sys.stderr.write(proc.stderr)
        sys.exit(proc.returncode)
    alias_new_attrs(GEN + ".new")
    replace_changed(GEN + ".new", GEN)
    config = os.path.join(CLASSES, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % APK)
        f.write("android_merged_assets=%s\n" % ASSETS)
        f.write("android_custom_package=com.evbelio.ynnxapp\n")


if __name__ == "__main__":
    main()
