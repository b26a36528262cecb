#!/usr/bin/env python3
"""Build steps that Maven can't do for an Android app; run by exec-maven-plugin.

  prepare.py main  (generate-sources)
    - copies src/main/java, less the files named in left-out.txt, and stubs/java into
      target/src-main, the one source root that kotlinc and javac compile;
    - unpacks the classes of every AAR that the pom lists (target/aar/main) into target/classes;
    - merges the app's res/ with each AAR's res/, mends what Debian's aapt (v1) can't read, and
      runs aapt: R for com.valmerix and for each library package is compiled into target/classes,
      the resource table lands in target/android/resources.ap_.
  prepare.py test  (process-test-resources)
    - unpacks the test-only AARs into target/test-classes and writes Robolectric's
      com/android/tools/test_config.properties.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_ALL = os.path.expanduser(
    "~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/"
    "android-all-15-robolectric-14663667-2.jar")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
SKIPPED_ENTRY = re.compile(r"(^|/)module-info\.class$|^META-INF/versions/|^META-INF/[^/]+\.(SF|RSA|DSA|EC)$")
LOCALE_PART = re.compile(r"^([a-z]{2,3}|b\+.*|r[A-Z]{2})$")


def left_out():
    names = set()
    with open(os.path.join(ROOT, "left-out.txt"), encoding="utf-8") as f:
        for line in f:
            if line.strip() and not line.startswith("#"):
                names.add(line.split()[0])
    return names


def copy_sources():
    dst = os.path.join(T, "src-main")
    shutil.rmtree(dst, ignore_errors=True)
    skip = left_out()
    for top in ("src/main/java", "stubs/java"):
        base = os.path.join(ROOT, top)
        for d, _, files in os.walk(base):
            for name in files:
                src = os.path.join(d, name)
                rel = os.path.relpath(src, ROOT)
                if rel in skip or not name.endswith((".java", ".kt")):
                    continue
                out = os.path.join(dst, os.path.relpath(src, base))
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copyfile(src, out)


def unpack_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            if entry.is_dir() or SKIPPED_ENTRY.search(entry.filename):
                continue
            out = os.path.join(dest, entry.filename)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(jar.read(entry))


def unpack_aars(folder, dest, skip=()):
    """Unpacks each AAR's classes into dest; returns [(aar name, unpacked folder)]."""
    done = []
    for aar in sorted(glob.glob(os.path.join(T, "aar", folder, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        if name in skip:
            continue
        x = os.path.join(T, "aar", "x", name)
        stamp = os.path.join(dest, ".aar-" + name)
        if not os.path.exists(stamp):
            shutil.rmtree(x, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(x)
                for entry in z.namelist():
                    if entry == "classes.jar" or re.match(r"libs/[^/]+\.jar$", entry):
                        unpack_jar(z.read(entry), dest)
            os.makedirs(dest, exist_ok=True)
            open(stamp, "w").close()
        done.append((name, x))
    return done


# ---- resources -------------------------------------------------------------------------------

def keep_res_dir(name):
    parts = name.split("-")[1:]
    for p in parts:
        if LOCALE_PART.match(p):
            return False
        m = re.match(r"^v(\d+)$", p)
        if m and int(m.group(1)) >= 30:
            return False
    return True


MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')


def filter_values(text):
    text = MACRO.sub("", text)
    text = re.sub(r"<id name=", '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]+")\s*/>', r"\1/>", text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="fraction">\2</item>', text)
    text = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)

    def fix_string(m):
        body = m.group(2)
        if "formatted=" not in m.group(1) and len(re.findall(r"%[sd]", body)) > 1:
            return m.group(1) + ' formatted="false">' + body
        return m.group(0)
    text = re.sub(r'(<string name="[^"]+"[^>]*?)>(.*?)(?=</string>)', fix_string, text, flags=re.S)
    return text


def merge_res(res_dirs):
    """Copies each res dir, mended for aapt v1, under target/res; returns the copies."""
    macros = {}
    fractions = set()
    for _, d in res_dirs:
        for f in glob.glob(os.path.join(d, "values*", "*.xml")):
            text = open(f, encoding="utf-8").read()
            for m in MACRO.finditer(text):
                macros[m.group(1)] = m.group(2).strip()
            fractions.update(re.findall(r'<dimen name="([^"]+)">[0-9.]+%</dimen>', text))
    out_dirs = []
    ids = set()
    root = os.path.join(T, "res")
    shutil.rmtree(root, ignore_errors=True)
    for name, d in res_dirs:
        out = os.path.join(root, name)
        for sub in sorted(os.listdir(d)):
            if not keep_res_dir(sub):
                continue
            for f in os.listdir(os.path.join(d, sub)):
                src = os.path.join(d, sub, f)
                # aapt v1 knows no navigation type: graphs go in as xml (NavInflater reads either).
                dst = os.path.join(out, "xml" if sub == "navigation" else sub, f)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                if f.endswith(".xml"):
                    text = open(src, encoding="utf-8").read()
                    text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
                    text = text.replace("@navigation/", "@xml/")
                    text = re.sub(r"@dimen/([A-Za-z0-9_.]+)", lambda m: ("@fraction/" if m.group(1) in fractions
                                                                          else "@dimen/") + m.group(1), text)
                    if sub.startswith("values"):
                        text = filter_values(text)
                    ids.update(re.findall(r'"@id/([A-Za-z0-9_.]+)"', text))
                    ids.update(re.findall(r">@id/([A-Za-z0-9_.]+)<", text))
                    with open(dst, "w", encoding="utf-8") as w:
                        w.write(text)
                else:
                    shutil.copyfile(src, dst)
        if os.path.isdir(out):
            out_dirs.append(out)
    ids_dir = os.path.join(root, "zz-ids", "values")
    os.makedirs(ids_dir)
    with open(os.path.join(ids_dir, "ids.xml"), "w") as w:
        w.write("<resources>\n")
        for i in sorted(ids):
            w.write(f'<item type="id" name="{i}"/>\n')
        w.write("</resources>\n")
    out_dirs.append(os.path.dirname(ids_dir))
    return out_dirs


def run_quiet(cmd):
    """Runs aapt, showing only its errors (it warns about every newer framework id)."""
    p = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    for line in p.stdout.splitlines():
        if "rror" in line:
            print(line)
    if p.returncode:
        sys.exit("aapt failed")


def framework_attrs():
    cache = os.path.join(T, "android", "framework-attrs.txt")
    if not os.path.exists(cache):
        dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], check=True,
                              stdout=subprocess.PIPE, text=True).stdout
        names = sorted(set(re.findall(r"spec resource 0x\w+ android:attr/(\w+)", dump)))
        with open(cache, "w") as w:
            w.write("\n".join(names))
    return set(open(cache).read().split())


def newer_framework_attrs(res_dirs):
    """Builds a small 'android' package declaring the framework attributes newer than
    framework-res.apk (API 29) that the resources use, at their real ids."""
    used = set()
    for d in res_dirs:
        for f in glob.glob(os.path.join(d, "*", "*.xml")):
            text = open(f, encoding="utf-8").read()
            used.update(re.findall(r'name="android:(\w+)"', text))
            used.update(re.findall(r"\sandroid:(\w+)=", text))
            used.update(re.findall(r"\?android:attr/(\w+)", text))
    missing = sorted(used - framework_attrs())
    if not missing:
        return None
    consts = subprocess.run(["javap", "-cp", ANDROID_ALL, "-constants", "android.R$attr"], check=True,
                            stdout=subprocess.PIPE, text=True).stdout
    ids = dict(re.findall(r"public static final int (\w+) = (-?\d+);", consts))
    base = os.path.join(T, "android", "framework-extra")
    shutil.rmtree(base, ignore_errors=True)
    os.makedirs(os.path.join(base, "res", "values"))
    with open(os.path.join(base, "AndroidManifest.xml"), "w") as w:
        w.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    with open(os.path.join(base, "res", "values", "attrs.xml"), "w") as w:
        w.write("<resources>\n")
        for a in missing:
            if a in ids:
                w.write(f'<attr name="{a}"/>\n<public type="attr" name="{a}" id="0x{int(ids[a]) & 0xffffffff:08x}"/>\n')
        w.write("</resources>\n")
    apk = os.path.join(T, "android", "framework-extra.apk")
    run_quiet(["aapt", "package", "-f", "-x", "-M", os.path.join(base, "AndroidManifest.xml"),
              "-S", os.path.join(base, "res"), "-I", FRAMEWORK, "-F", apk])
    return apk


def aar_package(x):
    manifest = os.path.join(x, "AndroidManifest.xml")
    rtxt = os.path.join(x, "R.txt")
    if not os.path.exists(manifest) or not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
        return None
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


def fingerprint(aars):
    parts = [n for n, _ in aars]
    for top in ("src/main/res", "src/main/assets", "src/main/AndroidManifest.xml", "tools/r-packages.txt",
                "tools/prepare.py"):
        base = os.path.join(ROOT, top)
        paths = [base] if os.path.isfile(base) else [os.path.join(d, f) for d, _, fs in os.walk(base) for f in fs]
        for f in sorted(paths):
            st = os.stat(f)
            parts.append(f"{f}:{st.st_size}:{st.st_mtime_ns}")
    return "\n".join(parts)


def run_aapt(aars):
    """Makes resources.ap_ and compiles every R class into target/classes; skipped when no input
    changed since the last run (R is large: each library package gets the whole table)."""
    stamp = os.path.join(T, "android", "res.stamp")
    fp = fingerprint(aars)
    if (os.path.exists(stamp) and open(stamp).read() == fp
            and os.path.exists(os.path.join(T, "classes", "com", "valmerix", "R.class"))):
        return
    res_dirs = [("app", os.path.join(ROOT, "src/main/res"))]
    res_dirs += [(n, os.path.join(x, "res")) for n, x in aars if os.path.isdir(os.path.join(x, "res"))]
    merged = merge_res(res_dirs)
    os.makedirs(os.path.join(T, "android"), exist_ok=True)
    extra_apk = newer_framework_attrs(merged)
    packages = sorted({p for p in (aar_package(x) for _, x in aars) if p and p != "com.valmerix"})
    packages += [p.strip() for p in open(os.path.join(ROOT, "tools", "r-packages.txt")) if p.strip()]
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK]
    if extra_apk:
        cmd += ["-I", extra_apk]
    for d in merged:
        cmd += ["-S", d]
    # One assets tree: each AAR's, then the app's over them (aapt v1 takes a single -A).
    assets = os.path.join(T, "android", "assets")
    shutil.rmtree(assets, ignore_errors=True)
    for d in [os.path.join(x, "assets") for _, x in aars] + [os.path.join(ROOT, "src/main/assets")]:
        if os.path.isdir(d):
            shutil.copytree(d, assets, dirs_exist_ok=True)
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    out = os.path.join(T, "r-src")
    shutil.rmtree(out, ignore_errors=True)
    for p in packages + ["com.valmerix"]:
        os.makedirs(os.path.join(out, *p.split(".")), exist_ok=True)
    cmd += ["-J", out, "--extra-packages", ":".join(packages),
            "-F", os.path.join(T, "android", "resources.ap_")]
    run_quiet(cmd)
    sources = glob.glob(os.path.join(out, "**", "R.java"), recursive=True)
    for r in sources:
        text = open(r, encoding="utf-8").read()
        text = re.sub(r"/\*\*.*?\*/\s*", "", text, flags=re.S)
        with open(r, "w", encoding="utf-8") as w:
            w.write(text)
    with open(os.path.join(T, "android", "r-sources.txt"), "w") as w:
        w.write("\n".join(sources))
    subprocess.run(["javac", "-nowarn", "--release", "17", "-d", os.path.join(T, "classes"),
                    "@" + os.path.join(T, "android", "r-sources.txt")], check=True)
    with open(stamp, "w") as w:
        w.write(fp)


def main():
    mode = sys.argv[1]
    if mode == "main":
        copy_sources()
        aars = unpack_aars("main", os.path.join(T, "classes"))
        run_aapt(aars)
    else:
        main_aars = {os.path.basename(a)[:-4] for a in glob.glob(os.path.join(T, "aar", "main", "*.aar"))}
        unpack_aars("test", os.path.join(T, "test-classes"), skip=main_aars)
        cfg = os.path.join(T, "test-classes", "com", "android", "tools", "test_config.properties")
        os.makedirs(os.path.dirname(cfg), exist_ok=True)
        with open(cfg, "w") as w:
            w.write(f"android_merged_manifest={MANIFEST}\n"
                    f"android_resource_apk={os.path.join(T, 'android', 'resources.ap_')}\n"
                    "android_custom_package=com.valmerix\n")


if __name__ == "__main__":
    main()
