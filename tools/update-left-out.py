#!/usr/bin/env python3
"""Recomputes left-out.txt: the source files of src/main/java that do not compile yet.

Run from the repository root after `mvn -B generate-sources` (which unpacks the AARs and compiles R
into target/classes). Starting from the current left-out.txt (take lines off it to try files again),
it compiles what is left in with Kotlin (reading the Java sources too) and puts every .kt file with
an error on the list with its first error, until Kotlin is clean; then javac; every .java file with an
error goes on the list; then Kotlin again, until both are clean. Lines whose reason does not come from
a compiler (repeats, files nothing calls) are kept as they are.
  python3 tools/update-left-out.py [--javac-timeout SECONDS]
"""
import collections, os, re, subprocess, sys

ROOT = os.getcwd()
SRC = 'src/main/java'
W = os.path.join(ROOT, 'target', 'left-out-work')
M2 = os.path.expanduser('~/.m2/repository')
KV = '2.2.21'
timeout = int(sys.argv[sys.argv.index('--javac-timeout') + 1]) if '--javac-timeout' in sys.argv else 600


def jar(g, a, v):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.jar"


def classpath():
    out = os.path.join(W, 'cp.txt')
    subprocess.run(['mvn', '-B', '-q', '-o', 'dependency:build-classpath', '-Dmdep.includeScope=compile',
                    '-Dmdep.outputFile=' + out], check=True)
    return os.path.join(ROOT, 'target', 'classes') + ':' + open(out).read().strip()


def kotlinc_cmd(cp, out, args):
    k = ':'.join([jar('org.jetbrains.kotlin', 'kotlin-compiler-embeddable', KV), jar('org.jetbrains.kotlin', 'kotlin-stdlib', KV),
                  jar('org.jetbrains.kotlin', 'kotlin-script-runtime', KV), jar('org.jetbrains.kotlin', 'kotlin-daemon-embeddable', KV),
                  jar('org.jetbrains.kotlin', 'kotlin-reflect', '1.6.10'), jar('org.jetbrains.kotlinx', 'kotlinx-coroutines-core-jvm', '1.8.0'),
                  jar('org.jetbrains', 'annotations', '13.0'), jar('org.jetbrains.intellij.deps', 'trove4j', '1.0.20200330')])
    p = os.path.join(ROOT, 'target', 'kotlin-plugins')
    return ['java', '-Xmx6g', '-Xss8m', '-cp', k, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-reflect', '-jvm-target', '17',
            '-nowarn', f'-Xplugin={p}/kotlin-compose-compiler-plugin-embeddable.jar', f'-Xplugin={p}/kotlin-parcelize-compiler.jar',
            '-Xnullability-annotations=@android.annotation:warn', '-classpath', cp, '-d', out, '@' + args]


def load():
    head, lo = [], collections.OrderedDict()
    for line in open('left-out.txt'):
        if line.startswith('src/'):
            p, _, why = line.rstrip('\n').partition('\t')
            lo[p] = why
        elif not lo:
            head.append(line)
    return head, lo


def save(head, lo):
    with open('left-out.txt', 'w') as f:
        f.writelines(head)
        f.writelines(f'{p}\t{lo[p]}\n' for p in sorted(lo))


def clean(msg):
    return re.sub(r'\s+', ' ', msg).strip()[:160]


def main():
    os.makedirs(W, exist_ok=True)
    cp = classpath()
    head, lo = load()
    files = sorted(os.path.join(d, f) for d, _, fs in os.walk(SRC) for f in fs if f.endswith(('.kt', '.java')))
    stubs = sorted(os.path.join(d, f) for d, _, fs in os.walk('stubs') for f in fs if f.endswith(('.kt', '.java')))
    while True:
        inc = [f for f in files if f not in lo]
        open(os.path.join(W, 'k.args'), 'w').write('\n'.join(inc + stubs) + '\n')
        subprocess.run(['rm', '-rf', os.path.join(W, 'k'), os.path.join(W, 'j')])
        r = subprocess.run(kotlinc_cmd(cp, os.path.join(W, 'k'), os.path.join(W, 'k.args')), capture_output=True, text=True)
        errs = collections.OrderedDict()
        for m in re.finditer(r'^(\S+?\.kt):\d+:\d+: error: (.*)$', r.stdout + r.stderr, re.M):
            if m.group(1).startswith('src/'):
                errs.setdefault(m.group(1), 'Kotlin: ' + clean(m.group(2)))
        print(f'kotlin: {len(inc)} files, {len(errs)} failing', flush=True)
        if errs:
            lo.update(errs); save(head, lo); continue
        if r.returncode:
            sys.exit('kotlinc failed outside src/main/java:\n' + (r.stdout + r.stderr)[-3000:])
        jav = [f for f in inc + stubs if f.endswith('.java')]
        open(os.path.join(W, 'j.args'), 'w').write('\n'.join(jav) + '\n')
        log = os.path.join(W, 'javac.log')
        with open(log, 'w') as lf:
            p = subprocess.Popen(['javac', '-J-Xmx6g', '-nowarn', '-proc:none', '-source', '17', '-target', '17', '-encoding', 'UTF-8',
                                  '-Xmaxerrs', '100000', '-cp', os.path.join(W, 'k') + ':' + cp, '-d', os.path.join(W, 'j'),
                                  '@' + os.path.join(W, 'j.args')], stdout=lf, stderr=subprocess.STDOUT)
            try:
                rc = p.wait(timeout=timeout)
            except subprocess.TimeoutExpired:  # error recovery over many broken files is slow: use what it printed
                p.kill(); p.wait(); rc = -9
        txt = open(log).read()
        jerrs = collections.OrderedDict()
        for m in re.finditer(r'^(\S+?\.java):\d+: error: (.*)$', txt, re.M):
            path, msg = m.group(1), m.group(2)
            if msg.startswith('cannot find symbol'):
                s = re.match(r'(?:.*\n){0,3}?\s*symbol:\s+(.*)', txt[m.end():m.end() + 600])
                msg += ': ' + s.group(1) if s else ''
            if path.startswith('src/'):
                jerrs.setdefault(path, 'javac: ' + clean(msg))
        print(f'javac: {len(jav)} files, {len(jerrs)} failing', flush=True)
        if not jerrs:
            if rc:
                sys.exit('javac failed outside src/main/java:\n' + txt[-3000:])
            break
        lo.update(jerrs); save(head, lo)
    print(f'green: {len(files) - len(lo)} files in the build, {len(lo)} left out')


if __name__ == '__main__':
    main()
