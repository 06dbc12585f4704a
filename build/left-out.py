#!/usr/bin/env python3
"""Recomputes left-out.txt: starts from an empty list (or the current one with --keep), compiles from clean
classes, puts every file of src/main/java with a compile error on the list, and repeats until the build compiles.
Run from the project's root: python3 build/left-out.py [--keep]"""
import collections, os, re, shutil, subprocess, sys

ROOT = os.getcwd()
SRC = 'src/main/java/'
ERROR = re.compile(r'^\[ERROR\] (?:file://)?' + re.escape(ROOT) + r'/target/included-src/(\S+?):(?:\d+:\d+ |\[\d+)')
OUTSIDE = re.compile(r'^\[ERROR\] (?:file://)?(' + re.escape(ROOT) + r'/(?:stubs|target/generated-sources)\S+?):')


def files_of(patterns):
    out = set()
    for p in patterns:
        if p.endswith('/*'):
            d = SRC + p[:-2]
            out |= {p[:-1] + f for f in os.listdir(d) if os.path.isfile(d + '/' + f)} if os.path.isdir(d) else set()
        else:
            out.add(p)
    return out


def write(files):
    """One line a file, or folder/* where every file of a folder is left out."""
    by_dir = collections.defaultdict(set)
    for f in files:
        by_dir[os.path.dirname(f)].add(f)
    lines = []
    for d in sorted(by_dir):
        every = {d + '/' + f for f in os.listdir(SRC + d) if os.path.isfile(SRC + d + '/' + f)}
        lines += [d + '/*'] if d and every <= by_dir[d] else sorted(by_dir[d])
    open('left-out.txt', 'w').write('\n'.join(lines) + '\n')


left = files_of(l.strip() for l in open('left-out.txt') if l.strip()) if '--keep' in sys.argv else set()
write(left)
while True:
    # classes of an earlier round would let files resolve what is now left out: start each round clean
    shutil.rmtree('target/classes', ignore_errors=True)
    run = subprocess.run(['mvn', '-B', '-o', 'compile'], capture_output=True, text=True)
    bad = {m.group(1) for m in map(ERROR.match, run.stdout.splitlines()) if m}
    outside = {m.group(1) for m in map(OUTSIDE.match, run.stdout.splitlines()) if m}
    print(f'compile rc={run.returncode}: {len(bad)} more files with errors, {len(left)} left out', flush=True)
    if run.returncode == 0:
        break
    if outside or not bad:
        sys.exit('errors outside src/main/java, or no file named: ' + ', '.join(sorted(outside)[:10]))
    left |= bad
    write(left)
