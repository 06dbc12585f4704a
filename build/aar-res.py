#!/usr/bin/env python3
# The AARs' resources for Debian's aapt (aapt1, Android 10, linked against framework-res of API 29), in two steps:
#   aar-res.py res AAR_DIR OUT_DIR        before aapt
#     copies res/ of every AAR unpacked under AAR_DIR/<artifactId>/ into OUT_DIR/<artifactId>/res in a form aapt1
#     reads, and writes OUT_DIR/aapt.properties: aar.res.args ("-S dir ...", a library that builds on others first;
#     aapt takes the first match). What aapt1 does not read is rewritten or left out (OUT_DIR/left-out.txt):
#     <id name=x/> -> <item type="id" name=x/>; <dimen>30%</dimen> -> a fraction item; <macro> dropped and @macro/x
#     replaced by its value; format= dropped from a redeclared android: attr; <public>, <overlayable> and other
#     aapt2-only tags dropped; inline <aapt:attr> moved to files of their own (name__N.xml, as aapt2 does);
#     @id/x in xml files -> @+id/x (aapt1 knows an id only after its @+id); res folders for API 30+ (-v30 ...) left
#     out; an item or file naming a framework attr newer than API 29 left out (in a declare-styleable the attr becomes
#     a local android_<name> attr, so the library's R.styleable index field still exists; no XML sets it).
#   aar-res.py r AAR_DIR OUT_DIR R_SRC [APK]    after aapt (run with --output-text-symbols OUT_DIR, -F APK; by default
#     APK is OUT_DIR/../resources.ap_)
#     first gives anim and attr the type ids that the code's literals name, in APK, OUT_DIR/R.txt and R_SRC (swap_types),
#     then writes one R class per AAR package (from its AndroidManifest.xml) into R_SRC, with the symbols of the AAR's
#     R.txt and the app's ids from OUT_DIR/R.txt, as a real Android build makes them for its libraries (R_SRC is
#     emptied before aapt: an R that is there by now is aapt's, of an app package, and stays).
import os, re, shutil, struct, subprocess, sys, zipfile, xml.etree.ElementTree as ET

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MAX_API = 29
AAPT2_ONLY = {'public', 'public-group', 'staging-public-group', 'staging-public-group-final', 'overlayable', 'macro',
              'java-symbol', 'add-resource', 'feature-flag'}
for prefix, uri in (('android', 'http://schemas.android.com/apk/res/android'), ('aapt', 'http://schemas.android.com/aapt'),
                    ('tools', 'http://schemas.android.com/tools'), ('xliff', 'urn:oasis:names:tc:xliff:document:1.2')):
    ET.register_namespace(prefix, uri)
ANDROID, AAPT_ATTR = '{http://schemas.android.com/apk/res/android}', '{http://schemas.android.com/aapt}attr'


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True, check=True).stdout
    return set(re.findall(r'spec resource 0x0101[0-9a-f]{4} android:attr/(\w+): flags=0x40000000', out))


def new_android_attrs(text, known):
    """Framework attrs named in text (android:x=, name="android:x", ?android:attr/x) that API 29 lacks."""
    names = re.findall(r'\bandroid:(\w+)\s*=|name="android:(\w+)"|[?@]android:(?:attr/)?(\w+)\b(?!/)', text)
    return {n for group in names for n in group if n and n not in known}


def with_macros(text, macros):
    return re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)


def values_file(src, dst, known, macros):
    root = ET.parse(src).getroot()
    for parent in list(root.iter()):
        for el in list(parent):
            tag, name = el.tag, el.get('name', '')
            if tag in AAPT2_ONLY:
                parent.remove(el)
            elif tag == 'id' and parent is root:
                el.tag = 'item'
                el.set('type', 'id')
            elif tag == 'dimen' and (el.text or '').strip().endswith('%'):
                el.tag = 'item'
                el.attrib.update(type='dimen', format='fraction')
            elif tag == 'attr' and name.startswith('android:'):
                if name[8:] not in known and parent.tag == 'declare-styleable':
                    el.attrib = {'name': 'android_' + name[8:], 'format': el.get('format', 'float')}
                elif name[8:] not in known:
                    parent.remove(el)
                else:
                    el.attrib.pop('format', None)
                    for child in list(el):
                        el.remove(child)
            elif tag not in ('string', 'plurals', 'string-array') and len(el) == 0 and \
                    new_android_attrs(f'name="{name}" {el.text or ""}', known):
                parent.remove(el)
    body = with_macros(ET.tostring(root, encoding='unicode'), macros)
    if '@macro/' in body:
        return None
    with open(dst, 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n' + body)
    return len(root)


def inline_files(root, rtype, stem, files):
    """aapt2's inline <aapt:attr name="android:x"><el/></aapt:attr>: el goes to a file of its own, stem__N."""
    for el in list(root.iter()):
        for child in list(el):
            if child.tag == AAPT_ATTR and len(child):
                name = f'{stem}__{len(files)}'
                files[name] = None
                el.set(ANDROID + child.get('name')[8:], f'@{rtype}/{name}')
                el.remove(child)
                inline_files(child[0], rtype, stem, files)
                files[name] = ET.tostring(child[0], encoding='unicode')
    return files


def other_file(src, dst, known, macros):
    if not src.endswith('.xml'):
        shutil.copyfile(src, dst)
        return 1
    with open(src, encoding='utf-8') as f:
        text = with_macros(f.read(), macros).replace('"@id/', '"@+id/')
    if '@macro/' in text or new_android_attrs(text, known):
        return None
    folder, stem = os.path.dirname(dst), os.path.basename(dst)[:-4]
    files = {stem: text}
    if '<aapt:attr' in text:
        root = ET.fromstring(text)
        files = inline_files(root, os.path.basename(folder).split('-')[0], stem, {})
        files[stem] = ET.tostring(root, encoding='unicode')
    for name, body in files.items():
        with open(os.path.join(folder, name + '.xml'), 'w', encoding='utf-8') as f:
            f.write(body)
    return 1


def aars(aar_dir):
    """(artifactId, package, R.txt path) of each unpacked AAR, the one whose R.txt holds most symbols first: an AAR's
    R.txt holds its dependencies' symbols too, so a library comes before those it builds on."""
    found = []
    for name in os.listdir(aar_dir):
        manifest, rtxt = os.path.join(aar_dir, name, 'AndroidManifest.xml'), os.path.join(aar_dir, name, 'R.txt')
        if os.path.isfile(manifest):
            size = os.path.getsize(rtxt) if os.path.isfile(rtxt) else 0
            found.append((-size, name, ET.parse(manifest).getroot().get('package'), rtxt if size else None))
    return [f[1:] for f in sorted(found)]


def res_step(aar_dir, out_dir):
    known = framework_attrs()
    shutil.rmtree(out_dir, ignore_errors=True)
    os.makedirs(out_dir)
    res_args, left_out = [], []
    for name, package, rtxt in aars(aar_dir):
        res = os.path.join(aar_dir, name, 'res')
        if not os.path.isdir(res):
            continue
        macros = {}
        for folder in os.listdir(res):
            for fn in os.listdir(os.path.join(res, folder)) if folder.startswith('values') else []:
                for el in ET.parse(os.path.join(res, folder, fn)).getroot().iter('macro'):
                    macros[el.get('name')] = (el.text or '').strip()
        dst_res, count = os.path.join(out_dir, name, 'res'), 0
        for folder in sorted(os.listdir(res)):
            if int((re.findall(r'-v(\d+)$', folder) or [0])[0]) > MAX_API:
                left_out.append(f'{name}/res/{folder}')
                continue
            os.makedirs(os.path.join(dst_res, folder), exist_ok=True)
            for fn in sorted(os.listdir(os.path.join(res, folder))):
                copy = values_file if folder.startswith('values') else other_file
                n = copy(os.path.join(res, folder, fn), os.path.join(dst_res, folder, fn), known, macros)
                if n is None:
                    left_out.append(f'{name}/res/{folder}/{fn}')
                count += n or 0
        if count:
            res_args.append('-S ' + dst_res)
    with open(os.path.join(out_dir, 'aapt.properties'), 'w') as f:
        f.write('aar.res.args=' + ' '.join(res_args) + '\n')
    with open(os.path.join(out_dir, 'left-out.txt'), 'w') as f:
        f.write(''.join(p + '\n' for p in left_out))
    print(f'aar-res: {len(res_args)} AAR res folders go to aapt; {len(left_out)} folders or files left out '
          f'({out_dir}/left-out.txt)')


# The app package's type ids as the code's literals name them: anim 0x7f01 (the navigation transitions 0x7f01001d-1f)
# and attr 0x7f04. aapt1 always makes attr the first type of a package (it aborts with "First type is not attr!" when
# public.xml gives another type the id 1), so public.xml pins the anims at type 4 and, after aapt, the two types trade
# ids: in resources.arsc (type chunks, the type names, every reference, attribute reference and bag key) and in every
# compiled XML of the .ap_ (its attribute resource map and values), in R.txt and in aapt's R sources.
SWAP = {0x01: 0x04, 0x04: 0x01}
REFERENCES = {0x01, 0x02, 0x07, 0x08}  # Res_value types: reference, attribute, dynamic reference and attribute


def swapped(ident):
    t = ident >> 16 & 0xff
    return ident & 0xff00ffff | SWAP[t] << 16 if ident >> 24 == 0x7f and t in SWAP else ident


def swap_at(b, pos):
    struct.pack_into('<I', b, pos, swapped(struct.unpack_from('<I', b, pos)[0]))


def swap_value(b, pos):
    """A Res_value at pos: size, res0, dataType, data."""
    if b[pos + 3] in REFERENCES:
        swap_at(b, pos + 4)


def chunks(b, start, end):
    while start < end:
        ctype, hsize, size = struct.unpack_from('<HHI', b, start)
        yield start, ctype, hsize, size
        start += size


def swap_arsc(b):
    for pkg, ctype, hsize, size in chunks(b, struct.unpack_from('<H', b, 2)[0], len(b)):
        if ctype != 0x0200 or struct.unpack_from('<I', b, pkg + 8)[0] != 0x7f:
            continue
        pool = pkg + struct.unpack_from('<I', b, pkg + 268)[0]  # typeStrings: name i is the type of id i + 1
        index = pool + struct.unpack_from('<H', b, pool + 2)[0]
        first, fourth = struct.unpack_from('<I', b, index)[0], struct.unpack_from('<I', b, index + 12)[0]
        struct.pack_into('<I', b, index, fourth)
        struct.pack_into('<I', b, index + 12, first)
        for c, ctype, chsize, csize in chunks(b, pkg + hsize, pkg + size):
            if ctype in (0x0201, 0x0202):  # type, type spec: the id is their first byte
                b[c + 8] = SWAP.get(b[c + 8], b[c + 8])
            if ctype != 0x0201:
                continue
            count, entries = struct.unpack_from('<II', b, c + 12)
            for i in range(count):
                offset = struct.unpack_from('<I', b, c + chsize + 4 * i)[0]
                if offset == 0xffffffff:
                    continue
                e = c + entries + offset
                esize, eflags = struct.unpack_from('<HH', b, e)
                if eflags & 0x0001:  # a bag: parent, count, then (name, value) maps
                    swap_at(b, e + 8)
                    for m in range(struct.unpack_from('<I', b, e + 12)[0]):
                        swap_at(b, e + esize + 12 * m)
                        swap_value(b, e + esize + 12 * m + 4)
                else:
                    swap_value(b, e + esize)
    return b


def swap_xml(b):
    for c, ctype, hsize, size in chunks(b, struct.unpack_from('<H', b, 2)[0], len(b)):
        if ctype == 0x0180:  # resource map: the attribute id of each attribute name
            for pos in range(c + hsize, c + size, 4):
                swap_at(b, pos)
        elif ctype == 0x0102:  # start element: attributes (ns, name, raw value, typed value)
            start, asize, acount = struct.unpack_from('<HHH', b, c + hsize + 8)
            for i in range(acount):
                swap_value(b, c + hsize + start + asize * i + 12)
        elif ctype == 0x0104:  # CDATA: data, typed value
            swap_value(b, c + hsize + 4)
    return b


def swap_types(apk, rtxt, r_src):
    with open(rtxt) as f:
        text = f.read()
    if not re.search(r'^int anim \w+ 0x7f04', text, re.M) or not re.search(r'^int attr \w+ 0x7f01', text, re.M):
        return
    literal = re.compile(r'0x7f0([14])([0-9a-f]{4})\b')

    def swap_text(t):
        return literal.sub(lambda m: f'0x7f0{5 - int(m.group(1))}{m.group(2)}', t)
    with open(rtxt, 'w') as f:
        f.write(swap_text(text))
    for folder, _, files in os.walk(r_src):
        for name in files:
            if name == 'R.java':
                path = os.path.join(folder, name)
                with open(path) as f:
                    text = f.read()
                with open(path, 'w') as f:
                    f.write(swap_text(text))
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(apk + '.tmp', 'w') as zout:
        for info in zin.infolist():
            data = zin.read(info)
            if info.filename == 'resources.arsc':
                data = swap_arsc(bytearray(data))
            elif data[:4] == b'\x03\x00\x08\x00':
                data = swap_xml(bytearray(data))
            zout.writestr(info, bytes(data))
    os.replace(apk + '.tmp', apk)
    print('aar-res: anim is type 0x7f01 and attr 0x7f04, as the code names them')


def r_step(aar_dir, out_dir, r_src, apk=None):
    swap_types(apk or os.path.join(os.path.dirname(os.path.abspath(out_dir)), 'resources.ap_'),
               os.path.join(out_dir, 'R.txt'), r_src)
    ids = {}
    for line in open(os.path.join(out_dir, 'R.txt')):
        kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
        ids[rtype, name] = (kind, value)
    packages = {}
    for name, package, rtxt in aars(aar_dir):
        if rtxt:
            symbols = packages.setdefault(package, {})
            for line in open(rtxt):
                kind, rtype, sym = line.split(' ', 3)[:3]
                symbols.setdefault(rtype, set()).add(sym)
    missing = []
    for package, symbols in packages.items():
        lines = [f'/* R of {package}: the symbols of its AAR\'s R.txt, with the app\'s ids (build/aar-res.py). */',
                 f'package {package};', '', 'public final class R {']
        for rtype in sorted(symbols):
            lines.append(f'    public static final class {rtype} {{')
            for sym in sorted(symbols[rtype]):
                if (rtype, sym) not in ids:
                    missing.append(f'{package}.R.{rtype}.{sym}')
                    continue
                kind, value = ids[rtype, sym]
                lines.append(f'        public static {kind} {sym} = {value};')
            lines.append('    }')
        path = os.path.join(r_src, *package.split('.'), 'R.java')
        if os.path.isfile(path):
            continue  # an app package: aapt made its R
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w') as f:
            f.write('\n'.join(lines + ['}', '']))
    with open(os.path.join(out_dir, 'R-missing.txt'), 'w') as f:
        f.write(''.join(m + '\n' for m in missing))
    print(f'aar-res: R for {len(packages)} AAR packages; {len(missing)} R.txt symbols have no resource here (API 30+ '
          f'folders, libraries not served; {out_dir}/R-missing.txt)')


if __name__ == '__main__':
    {'res': res_step, 'r': r_step}[sys.argv[1]](*sys.argv[2:])
