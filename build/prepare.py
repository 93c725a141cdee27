#!/usr/bin/env python3
"""generate-sources step: puts the classes of each AAR on the class paths, filters the AARs' res for
Debian's aapt (Android 10 era), runs aapt into target/aapt/resources.ap_ and the R sources, and writes
Robolectric's test_config.properties."""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
AARS = os.path.join(TARGET, 'aars')
WORK = os.path.join(TARGET, 'aapt')
RSRC = os.path.join(TARGET, 'generated-sources', 'r')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
MANIFEST = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
APP_RES = os.path.join(BASE, 'src', 'main', 'res')
# Top-level classes of the tree that a generated R must not shadow: package -> nested classes to drop.
HAND_WRITTEN_R = {'com.dalrotix.viewx': ['drawable'], 'com.garvevia.picture': ['anim', 'animator', 'bool']}
LSTAR = '0x01010647'  # android.R.attr.lStar on SDK 35


def aars(scope):
    """(group, artifact, version, path) of each AAR that copy-dependencies laid out in repository layout."""
    root = os.path.join(AARS, scope)
    out = []
    for p in glob.glob(os.path.join(root, '**', '*.aar'), recursive=True):
        parts = os.path.relpath(p, root).split(os.sep)
        out.append(('.'.join(parts[:-3]), parts[-3], parts[-2], p))
    return sorted(out)


def unpack(scope_aars, classes_dir):
    os.makedirs(classes_dir, exist_ok=True)
    for g, a, v, p in scope_aars:
        dest = os.path.join(WORK, 'x', f'{g}.{a}')
        stamp = os.path.join(dest, '.stamp')
        if not os.path.exists(stamp) or open(stamp).read() != v:
            shutil.rmtree(dest, ignore_errors=True)
            zipfile.ZipFile(p).extractall(dest)
            open(stamp, 'w').write(v)
        for jar in [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if not n.endswith('/') and (not n.startswith('META-INF/') or n.endswith('.kotlin_module')):
                            target = os.path.join(classes_dir, n)
                            if not os.path.exists(target):
                                os.makedirs(os.path.dirname(target), exist_ok=True)
                                with open(target, 'wb') as f:
                                    f.write(z.read(n))


def pom_deps(g, a, v):
    p = os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.pom')
    if not os.path.exists(p):
        return []
    out = []
    for d in ET.parse(p).getroot().iter(NS + 'dependency'):
        gg, aa = d.find(NS + 'groupId'), d.find(NS + 'artifactId')
        if gg is not None and aa is not None:
            out.append((gg.text.strip(), aa.text.strip()))
    return out


def res_order(libs):
    """Libraries before the libraries they depend on (aapt takes the first match)."""
    keys = {(g, a): (g, a, v, p) for g, a, v, p in libs}
    deps = {k: [d for d in pom_deps(*keys[k][:3]) if d in keys and d != k] for k in keys}
    depth = {}

    def dep(k, seen=()):
        if k not in depth:
            depth[k] = 1 + max([dep(d, seen + (k,)) for d in deps[k] if d not in seen] or [0])
        return depth[k]
    return [keys[k] for k in sorted(keys, key=lambda k: (-dep(k), k))]


def filter_res(src, dest, macros):
    """Copies one library's res, rewritten where aapt 1 cannot read it."""
    shutil.rmtree(dest, ignore_errors=True)
    for folder in sorted(os.listdir(src)):
        m = re.search(r'-v(\d+)(-|$)', folder)
        if m and int(m.group(1)) >= 31:
            continue
        os.makedirs(os.path.join(dest, folder))
        for name in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, name), os.path.join(dest, folder, name)
            if not name.endswith('.xml'):
                shutil.copy(s, d)
                continue
            t = open(s, encoding='utf-8').read()
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', t)
            t = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
            t = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r'\1', t)
            t = re.sub(r'<attr format="[^"]*" (name="android:\w+")', r'<attr \1', t)
            t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', t)
            t = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', t)
            t = re.sub(r'\s+android:lStar="[^"]*"', '', t)
            t = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', t)
            open(d, 'w', encoding='utf-8').write(t)
    # Ids used as @id/x before (or without) their @+id/x in this library: declare them.
    text = ''.join(open(f, encoding='utf-8').read() for f in glob.glob(os.path.join(dest, '*', '*.xml')))
    used = set(re.findall(r'"@id/(\w+)"', text)) | set(re.findall(r'>@id/(\w+)<', text))
    declared = set(re.findall(r'<item type="id" name="(\w+)"', text))
    missing = sorted(used - declared)
    if missing:
        os.makedirs(os.path.join(dest, 'values'), exist_ok=True)
        with open(os.path.join(dest, 'values', 'aapt_forward_ids.xml'), 'w') as f:
            f.write('<resources>\n' + ''.join(f'<item type="id" name="{n}"/>\n' for n in missing) + '</resources>\n')


def patch_r(path):
    t = re.sub(r'\s*/\*\*.*?\*/', '', open(path, encoding='utf-8').read(), flags=re.S)
    pkg = re.search(r'^package ([\w.]+);', t, re.M).group(1)
    for nested in HAND_WRITTEN_R.get(pkg, []):
        t = re.sub(r'\n    public static final class %s \{.*?\n    \}\n' % nested, '\n', t, flags=re.S)
    # aapt 1 cannot take android:lStar, which core reads through R.styleable.ColorStateListItem: put it back.
    m = re.search(r'public static final int\[\] ColorStateListItem = \{([^}]*)\};', t)
    if m and LSTAR not in m.group(1):
        ids = [x.strip() for x in m.group(1).split(',') if x.strip()]
        names = {int(i): n for n, i in re.findall(r'public static final int ColorStateListItem_(\w+) = (\d+);', t)}
        by_id = {ids[i]: n for i, n in names.items()}
        by_id[LSTAR] = 'android_lStar'
        new_ids = sorted(ids + [LSTAR], key=lambda x: int(x, 16))
        t = re.sub(r'public static final int ColorStateListItem_\w+ = \d+;\s*', '', t)
        fields = ''.join(f'public static final int ColorStateListItem_{by_id[x]} = {i};\n        '
                         for i, x in enumerate(new_ids))
        t = re.sub(r'public static final int\[\] ColorStateListItem = \{[^}]*\};',
                   fields + 'public static final int[] ColorStateListItem = {\n            ' + ', '.join(new_ids) + '\n        };', t)
    open(path, 'w', encoding='utf-8').write(t)


def main():
    main_aars = aars('main')
    main_keys = {(g, a) for g, a, _, _ in main_aars}
    unpack(main_aars, os.path.join(TARGET, 'classes'))
    unpack([x for x in aars('test') if (x[0], x[1]) not in main_keys], os.path.join(TARGET, 'test-classes'))

    libs = []
    for g, a, v, p in res_order(main_aars):
        x = os.path.join(WORK, 'x', f'{g}.{a}')
        res = os.path.join(x, 'res')
        rtxt = os.path.join(x, 'R.txt')
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(x, 'AndroidManifest.xml')).read()).group(1)
        libs.append((f'{g}.{a}', res if os.path.isdir(res) and os.listdir(res) else None, pkg,
                     os.path.exists(rtxt) and os.path.getsize(rtxt) > 0))

    digest = hashlib.sha1()
    for root, _, files in sorted(os.walk(APP_RES)):
        for f in sorted(files):
            digest.update(f.encode() + open(os.path.join(root, f), 'rb').read())
    digest.update(open(MANIFEST, 'rb').read() + open(__file__, 'rb').read())
    digest.update(repr(libs).encode())
    stamp = os.path.join(WORK, 'stamp')
    apk = os.path.join(WORK, 'resources.ap_')
    if not (os.path.exists(stamp) and open(stamp).read() == digest.hexdigest() and os.path.exists(apk)):
        macros = {}
        for _, res, _, _ in libs:
            if res:
                for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
                    for n, val in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
                        macros[n] = val.strip()
        args = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
                '-M', MANIFEST, '-I', FRAMEWORK, '-F', apk, '-J', RSRC, '-S', APP_RES]
        for name, res, _, _ in libs:
            if res:
                dest = os.path.join(WORK, 'res', name)
                filter_res(res, dest, macros)
                args += ['-S', dest]
        extra = ['com.garvevia.picture', 'com.garvevia.base', 'com.dalrotix.viewx']
        extra += [pkg for _, _, pkg, has_r in libs if has_r and pkg not in extra]
        args += ['--extra-packages', ':'.join(extra)]
        shutil.rmtree(RSRC, ignore_errors=True)
        os.makedirs(RSRC)
        subprocess.run(args, check=True)
        sources = glob.glob(os.path.join(RSRC, '**', 'R.java'), recursive=True)
        for f in sources:
            patch_r(f)
        # Compiled once here, the R classes reach both compilers through target/classes.
        subprocess.run(['javac', '-nowarn', '-source', '17', '-target', '17', '-d', os.path.join(TARGET, 'classes')]
                       + sources, check=True)
        open(stamp, 'w').write(digest.hexdigest())

    cfg = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={MANIFEST}\nandroid_resource_apk={apk}\n'
                f'android_custom_package=com.pelnonia.ltjlbfds\n')


if __name__ == '__main__':
    main()
